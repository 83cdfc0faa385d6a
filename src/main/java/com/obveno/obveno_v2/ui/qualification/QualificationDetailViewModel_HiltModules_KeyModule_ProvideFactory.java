/*
 * Exposes the QualificationDetailViewModel key string to Dagger as a Factory<String>. create()
 * hands out one shared instance from InstanceHolder. get() and the static provide() both return
 * KeyModule.provide() after a not-null check.
 */
package com.obveno.obveno_v2.ui.qualification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualificationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QualificationDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws if KeyModule.provide() returns null, so no caller
    // receives null.
    return Preconditions.checkNotNullFromProvides(QualificationDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, and class-initialisation rules
   * make INSTANCE be built once.
   */
  private static final class InstanceHolder {
    private static final QualificationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QualificationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
