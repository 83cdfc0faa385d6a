/*
 * Registers QuoteViewModel in two Dagger multibindings. BindsModule maps the class's full name to
 * the instance as a ViewModel, and KeyModule adds that same name to a set of strings.
 */
package com.obveno.obveno_v2.ui.quote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuoteViewModel_HiltModules {
  private QuoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.quote.QuoteViewModel")
    public abstract ViewModel binds(QuoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.quote.QuoteViewModel";
    }
  }
}
