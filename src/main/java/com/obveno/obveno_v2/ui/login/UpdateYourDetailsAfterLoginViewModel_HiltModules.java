/*
 * Registers UpdateYourDetailsAfterLoginViewModel with Dagger multibindings. KeyModule adds the
 * view model's qualified class name to a set of strings. BindsModule maps that name to the view
 * model, typed as ViewModel.
 */
package com.obveno.obveno_v2.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateYourDetailsAfterLoginViewModel_HiltModules {
  private UpdateYourDetailsAfterLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so every contribution to the set is the same non-null string.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.login.UpdateYourDetailsAfterLoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule puts in the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.login.UpdateYourDetailsAfterLoginViewModel")
    public abstract ViewModel binds(UpdateYourDetailsAfterLoginViewModel vm);
  }
}
