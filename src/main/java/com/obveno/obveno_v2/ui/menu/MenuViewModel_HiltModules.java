/*
 * Registers MenuViewModel with Dagger multibindings. KeyModule contributes its fully qualified
 * class name to a set of strings. BindsModule binds MenuViewModel into a ViewModel map keyed by
 * that same string.
 */
package com.obveno.obveno_v2.ui.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.menu.MenuViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key duplicates the literal returned by KeyModule.provide, so renaming the class
     * means changing both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.menu.MenuViewModel")
    public abstract ViewModel binds(MenuViewModel vm);
  }
}
