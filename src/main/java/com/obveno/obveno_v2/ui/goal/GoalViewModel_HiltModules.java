/*
 * Registers GoalViewModel as a ViewModel. BindsModule maps it under its class-name string.
 * KeyModule adds that same string to a set of keys.
 */
package com.obveno.obveno_v2.ui.goal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoalViewModel_HiltModules {
  private GoalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.goal.GoalViewModel")
    public abstract ViewModel binds(GoalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.goal.GoalViewModel";
    }
  }
}
