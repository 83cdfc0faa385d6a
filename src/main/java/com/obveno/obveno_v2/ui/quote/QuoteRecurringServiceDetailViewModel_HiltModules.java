/*
 * Registers QuoteRecurringServiceDetailViewModel through two Dagger modules. BindsModule puts it
 * into a ViewModel map keyed by its full class name. KeyModule adds the same name to a set of
 * strings.
 */
package com.obveno.obveno_v2.ui.quote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuoteRecurringServiceDetailViewModel_HiltModules {
  private QuoteRecurringServiceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.quote.QuoteRecurringServiceDetailViewModel")
    public abstract ViewModel binds(QuoteRecurringServiceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds exactly, so the set entry and the map key name the same
      // view model.
      return "com.obveno.obveno_v2.ui.quote.QuoteRecurringServiceDetailViewModel";
    }
  }
}
