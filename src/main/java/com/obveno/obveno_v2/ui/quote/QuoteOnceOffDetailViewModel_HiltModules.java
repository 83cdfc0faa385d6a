/*
 * Registers QuoteOnceOffDetailViewModel through two Dagger modules. BindsModule enters it in a
 * ViewModel map keyed by its class name. KeyModule adds the identical name to a string set.
 */
package com.obveno.obveno_v2.ui.quote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuoteOnceOffDetailViewModel_HiltModules {
  private QuoteOnceOffDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.quote.QuoteOnceOffDetailViewModel")
    public abstract ViewModel binds(QuoteOnceOffDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the @StringKey on binds so the set and the map refer to one view model.
      return "com.obveno.obveno_v2.ui.quote.QuoteOnceOffDetailViewModel";
    }
  }
}
