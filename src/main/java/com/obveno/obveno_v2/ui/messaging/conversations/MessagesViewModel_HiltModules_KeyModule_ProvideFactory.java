/*
 * Dagger Factory that yields the String from MessagesViewModel_HiltModules.KeyModule.provide(),
 * null-checked; the instance from create() is shared and stateless.
 */
package com.obveno.obveno_v2.ui.messaging.conversations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module ends in an exception here rather than a null binding.
    return Preconditions.checkNotNullFromProvides(MessagesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
