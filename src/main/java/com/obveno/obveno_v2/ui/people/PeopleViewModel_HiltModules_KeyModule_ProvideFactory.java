/*
 * Dagger factory that supplies the String key from PeopleViewModel_HiltModules.KeyModule;
 * provide() throws if the module returns null.
 */
package com.obveno.obveno_v2.ui.people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeopleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PeopleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and create() then
   * returns that one instance every time.
   */
  private static final class InstanceHolder {
    private static final PeopleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
