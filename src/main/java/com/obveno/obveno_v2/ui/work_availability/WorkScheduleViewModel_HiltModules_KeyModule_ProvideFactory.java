/*
 * Supplies WorkScheduleViewModel's key string as a Dagger Factory by forwarding to
 * KeyModule.provide with a null check. create returns one shared instance, since the factory holds
 * no state.
 */
package com.obveno.obveno_v2.ui.work_availability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method fails here immediately.
    return Preconditions.checkNotNullFromProvides(WorkScheduleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers building INSTANCE until create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final WorkScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
