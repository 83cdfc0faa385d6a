/*
 * Registers ProfileViewModel with two Dagger modules. BindsModule adds it to a map of ViewModel
 * keyed by its full class name. KeyModule adds that same name to a set of strings.
 */
package com.obveno.obveno_v2.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey on binds, so the set entry and the map key name the same
      // view model.
      return "com.obveno.obveno_v2.ui.profile.ProfileViewModel";
    }
  }
}
