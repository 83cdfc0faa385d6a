/*
 * Gives Dagger the MyTasksViewModel key string as a Factory: get and provide both delegate to
 * KeyModule.provide and reject a null result through checkNotNullFromProvides.
 */
package com.obveno.obveno_v2.ui.task.my_tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTasksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A lazy holder builds the one shared instance on the first create call. Sharing one object is
   * enough because the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final MyTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
