/*
 * Registers QualificationDetailViewModel through two Dagger modules. BindsModule puts it into a
 * ViewModel map under its class name. KeyModule adds the identical name to a string set.
 */
package com.obveno.obveno_v2.ui.qualification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QualificationDetailViewModel_HiltModules {
  private QualificationDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.qualification.QualificationDetailViewModel")
    public abstract ViewModel binds(QualificationDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds so both multibindings refer to one view model.
      return "com.obveno.obveno_v2.ui.qualification.QualificationDetailViewModel";
    }
  }
}
