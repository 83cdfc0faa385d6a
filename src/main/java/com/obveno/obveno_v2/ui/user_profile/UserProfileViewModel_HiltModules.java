/*
 * Registers UserProfileViewModel for view-model lookup. One module binds it into a map of
 * ViewModel, keyed by its full class name. The other adds that same name to a set of keys.
 */
package com.obveno.obveno_v2.ui.user_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string that KeyModule returns are the same text, so change both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.user_profile.UserProfileViewModel")
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.user_profile.UserProfileViewModel";
    }
  }
}
