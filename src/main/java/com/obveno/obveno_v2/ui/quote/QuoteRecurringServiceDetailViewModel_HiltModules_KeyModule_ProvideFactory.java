/*
 * Exposes the QuoteRecurringServiceDetailViewModel key string to Dagger as a Factory<String>.
 * create() returns one shared instance held lazily in InstanceHolder. get() and the static
 * provide() both return KeyModule.provide(), passed through a not-null check.
 */
package com.obveno.obveno_v2.ui.quote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoteRecurringServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuoteRecurringServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when KeyModule.provide() returns null, so callers never see
    // null.
    return Preconditions.checkNotNullFromProvides(QuoteRecurringServiceDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder delays building INSTANCE until create() first runs, and class initialisation
     * makes that happen once.
     */
    private static final QuoteRecurringServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuoteRecurringServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
