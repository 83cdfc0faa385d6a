/*
 * Hilt modules for NewsfeedViewModel: one binds it into the ViewModel map under its class name,
 * and the other contributes that name to a string set.
 */
package com.obveno.obveno_v2.ui.newsfeed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsfeedViewModel_HiltModules {
  private NewsfeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.newsfeed.NewsfeedViewModel")
    public abstract ViewModel binds(NewsfeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Same string as the BindsModule map key, so the key set and the map line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.newsfeed.NewsfeedViewModel";
    }
  }
}
