/*
 * Hands out the CreateAdHocViewModel key string through one shared factory instance. create
 * returns the holder's instance. Both get and provide route through KeyModule.provide with a null
 * check.
 */
package com.obveno.obveno_v2.ui.adhoc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAdHocViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateAdHocViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateAdHocViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first touches it, which gives a single
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CreateAdHocViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAdHocViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
