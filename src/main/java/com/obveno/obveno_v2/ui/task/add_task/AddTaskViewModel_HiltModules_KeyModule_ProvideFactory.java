/*
 * Supplies, as a Dagger Factory of String, the key string returned by
 * AddTaskViewModel_HiltModules.KeyModule.provide, through one lazily created factory instance.
 */
package com.obveno.obveno_v2.ui.task.add_task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method fails here with an exception instead of being handed to the
   * caller.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddTaskViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
