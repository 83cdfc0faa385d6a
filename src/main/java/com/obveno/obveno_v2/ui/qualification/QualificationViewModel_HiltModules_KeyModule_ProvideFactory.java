/*
 * Gives Dagger the QualificationViewModel key string as a Factory<String>. create() returns a
 * single shared instance held lazily in InstanceHolder. Both get() and provide() forward to
 * KeyModule.provide().
 */
package com.obveno.obveno_v2.ui.qualification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QualificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The result is checked for null, and a null from KeyModule.provide() would throw here.
    return Preconditions.checkNotNullFromProvides(QualificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to the holder, once per class loader.
     */
    private static final QualificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QualificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
