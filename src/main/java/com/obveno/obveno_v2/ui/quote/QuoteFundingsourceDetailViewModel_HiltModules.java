/*
 * Registers QuoteFundingsourceDetailViewModel through two Dagger modules. BindsModule puts it into
 * a ViewModel map keyed by its full class name. KeyModule adds the same name to a set of strings.
 */
package com.obveno.obveno_v2.ui.quote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuoteFundingsourceDetailViewModel_HiltModules {
  private QuoteFundingsourceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.quote.QuoteFundingsourceDetailViewModel")
    public abstract ViewModel binds(QuoteFundingsourceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay equal to the @StringKey on binds, so both entries identify the same view
      // model.
      return "com.obveno.obveno_v2.ui.quote.QuoteFundingsourceDetailViewModel";
    }
  }
}
