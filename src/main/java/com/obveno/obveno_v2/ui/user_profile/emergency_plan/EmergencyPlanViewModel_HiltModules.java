/*
 * Registers EmergencyPlanViewModel with Hilt through two Dagger modules. BindsModule maps the
 * class-name string to the injected view model as a ViewModel, and KeyModule contributes that same
 * string to a set of keys.
 */
package com.obveno.obveno_v2.ui.user_profile.emergency_plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmergencyPlanViewModel_HiltModules {
  private EmergencyPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal matches the string KeyModule.provide returns, which keeps the map
     * entry and the key-set entry paired.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.user_profile.emergency_plan.EmergencyPlanViewModel")
    public abstract ViewModel binds(EmergencyPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.user_profile.emergency_plan.EmergencyPlanViewModel";
    }
  }
}
