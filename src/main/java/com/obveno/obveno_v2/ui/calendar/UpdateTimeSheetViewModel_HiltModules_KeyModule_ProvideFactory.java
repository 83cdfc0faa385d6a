/*
 * Adapts KeyModule.provide to a Factory<String>. Both get and provide return its class name, and
 * checkNotNullFromProvides throws on a null value.
 */
package com.obveno.obveno_v2.ui.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateTimeSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateTimeSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateTimeSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared stateless instance is created on first use, and class initialization
   * makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final UpdateTimeSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateTimeSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
