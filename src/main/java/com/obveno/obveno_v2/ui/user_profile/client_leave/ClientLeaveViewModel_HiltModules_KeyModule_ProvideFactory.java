/*
 * Provides the ClientLeaveViewModel key string as a Factory. Create always returns one shared
 * instance, and get and the static provide both return KeyModule's string after a not-null check.
 */
package com.obveno.obveno_v2.ui.user_profile.client_leave;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientLeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientLeaveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the instance in a nested class delays its creation until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ClientLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
