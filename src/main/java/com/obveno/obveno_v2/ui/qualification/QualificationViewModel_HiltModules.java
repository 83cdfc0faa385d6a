/*
 * Registers QualificationViewModel through two Dagger modules. BindsModule enters it in a
 * ViewModel map keyed by its class name. KeyModule adds that name to a string set.
 */
package com.obveno.obveno_v2.ui.qualification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QualificationViewModel_HiltModules {
  private QualificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.qualification.QualificationViewModel")
    public abstract ViewModel binds(QualificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds character for character, so set and map agree.
      return "com.obveno.obveno_v2.ui.qualification.QualificationViewModel";
    }
  }
}
