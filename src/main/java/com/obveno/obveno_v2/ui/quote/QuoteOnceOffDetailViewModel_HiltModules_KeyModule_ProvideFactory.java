/*
 * Gives Dagger the QuoteOnceOffDetailViewModel key string as a Factory<String>. The single
 * instance is kept lazily in InstanceHolder and returned by create(). get() and provide() forward
 * to KeyModule.provide() behind a not-null check.
 */
package com.obveno.obveno_v2.ui.quote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoteOnceOffDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuoteOnceOffDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(QuoteOnceOffDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access to the holder class.
     */
    private static final QuoteOnceOffDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuoteOnceOffDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
