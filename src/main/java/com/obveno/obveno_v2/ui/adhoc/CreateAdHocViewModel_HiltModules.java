/*
 * Registers CreateAdHocViewModel with Hilt under its fully qualified class name. BindsModule maps
 * that name to the view model, and KeyModule adds the same name to a set of keys. The two string
 * literals are identical and must stay so when the class is renamed or moved.
 */
package com.obveno.obveno_v2.ui.adhoc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAdHocViewModel_HiltModules {
  private CreateAdHocViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.adhoc.CreateAdHocViewModel")
    public abstract ViewModel binds(CreateAdHocViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.adhoc.CreateAdHocViewModel";
    }
  }
}
