package com.obveno.obveno_v2.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AttachFileBaseViewModel with Hilt by its fully qualified class name. BindsModule
 * places the view model into a map under that name, and KeyModule contributes the same name to a
 * string set. The two literals must stay identical, including after a rename or package move.
 */
public final class AttachFileBaseViewModel_HiltModules {
  private AttachFileBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel")
    public abstract ViewModel binds(AttachFileBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel";
    }
  }
}
