/*
 * Provides the QuoteFeeDetailViewModel key string to Dagger as a Factory<String>. The single
 * instance from InstanceHolder is returned by create(). get() and provide() both return
 * KeyModule.provide() after a not-null check.
 */
package com.obveno.obveno_v2.ui.quote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoteFeeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuoteFeeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing on a null from KeyModule.provide().
    return Preconditions.checkNotNullFromProvides(QuoteFeeDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily on the first create() call and only once.
     */
    private static final QuoteFeeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuoteFeeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
