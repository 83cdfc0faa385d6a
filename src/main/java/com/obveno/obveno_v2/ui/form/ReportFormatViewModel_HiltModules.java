/*
 * Registers ReportFormatViewModel as a ViewModel. BindsModule maps it under its class-name string.
 * KeyModule contributes the same string to a set of keys.
 */
package com.obveno.obveno_v2.ui.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportFormatViewModel_HiltModules {
  private ReportFormatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.form.ReportFormatViewModel")
    public abstract ViewModel binds(ReportFormatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.form.ReportFormatViewModel";
    }
  }
}
