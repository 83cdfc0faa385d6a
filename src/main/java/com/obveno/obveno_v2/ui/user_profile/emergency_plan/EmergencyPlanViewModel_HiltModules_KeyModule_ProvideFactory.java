/*
 * Exposes the emergency plan view model's key string as a Dagger Factory. It forwards to
 * KeyModule.provide and fails on null, and create always returns one shared instance because the
 * class holds no state.
 */
package com.obveno.obveno_v2.ui.user_profile.emergency_plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmergencyPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmergencyPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmergencyPlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, on the first create call, by JVM class initialisation of this
   * holder.
   */
  private static final class InstanceHolder {
    private static final EmergencyPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmergencyPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
