/*
 * Dagger Factory for the String from IncomingCallViewModel_HiltModules.KeyModule.provide(); get()
 * and the static provide() return the same value, and create() returns one shared instance.
 */
package com.obveno.obveno_v2.ui.incoming_call;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomingCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncomingCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(IncomingCallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IncomingCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomingCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
