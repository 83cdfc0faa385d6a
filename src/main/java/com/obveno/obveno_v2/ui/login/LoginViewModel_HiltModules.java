/*
 * Registers LoginViewModel with Dagger multibindings. KeyModule contributes the class's qualified
 * name to a string set. BindsModule binds LoginViewModel as a ViewModel map entry keyed by that
 * same name.
 */
package com.obveno.obveno_v2.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
