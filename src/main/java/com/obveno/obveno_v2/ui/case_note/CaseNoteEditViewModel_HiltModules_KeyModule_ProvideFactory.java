/*
 * Exposes KeyModule.provide as a Dagger Factory of String, sharing a single factory instance and
 * passing the key through a not-null check before returning it.
 */
package com.obveno.obveno_v2.ui.case_note;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaseNoteEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CaseNoteEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CaseNoteEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first touches this class, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final CaseNoteEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaseNoteEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
