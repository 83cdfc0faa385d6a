/*
 * Exposes the AllergyViewModel key string as a Factory backed by one shared instance. Get
 * delegates to the static provide, which checks that KeyModule's string is not null.
 */
package com.obveno.obveno_v2.ui.user_profile.allergy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllergyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllergyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllergyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class loads only when create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AllergyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllergyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
