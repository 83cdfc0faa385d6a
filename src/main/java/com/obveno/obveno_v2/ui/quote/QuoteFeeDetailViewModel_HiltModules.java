/*
 * Registers QuoteFeeDetailViewModel through two Dagger modules. BindsModule places it in a
 * ViewModel map under its class name. KeyModule contributes that same name to a string set.
 */
package com.obveno.obveno_v2.ui.quote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuoteFeeDetailViewModel_HiltModules {
  private QuoteFeeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.quote.QuoteFeeDetailViewModel")
    public abstract ViewModel binds(QuoteFeeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equal to the @StringKey on binds, so the set entry names the bound view model.
      return "com.obveno.obveno_v2.ui.quote.QuoteFeeDetailViewModel";
    }
  }
}
