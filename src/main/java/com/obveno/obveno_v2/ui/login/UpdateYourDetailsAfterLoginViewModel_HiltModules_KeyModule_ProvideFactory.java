/*
 * Supplies the UpdateYourDetailsAfterLoginViewModel key string as a Factory<String>. Both get()
 * and the static provide() call KeyModule.provide() and pass the result through a null check.
 * create() returns one shared instance.
 */
package com.obveno.obveno_v2.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateYourDetailsAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateYourDetailsAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null, and otherwise returns
    // the string unchanged.
    return Preconditions.checkNotNullFromProvides(UpdateYourDetailsAfterLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create() first reads it, using Java's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final UpdateYourDetailsAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateYourDetailsAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
