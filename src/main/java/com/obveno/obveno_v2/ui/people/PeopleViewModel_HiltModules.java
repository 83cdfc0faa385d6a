/*
 * Makes PeopleViewModel visible to Hilt: BindsModule puts it in the ViewModel map keyed by class
 * name, and KeyModule adds that name to a string set.
 */
package com.obveno.obveno_v2.ui.people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeopleViewModel_HiltModules {
  private PeopleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns are identical, tying the map entry to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.people.PeopleViewModel")
    public abstract ViewModel binds(PeopleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.people.PeopleViewModel";
    }
  }
}
