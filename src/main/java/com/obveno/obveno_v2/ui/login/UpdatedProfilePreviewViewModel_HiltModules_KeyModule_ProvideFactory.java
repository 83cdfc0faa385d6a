/*
 * Exposes the UpdatedProfilePreviewViewModel key string as a Factory<String>. get() delegates to
 * the static provide(), which calls KeyModule.provide() and null-checks the result. create() hands
 * out a single shared instance.
 */
package com.obveno.obveno_v2.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatedProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdatedProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provided value is null. Otherwise it passes the constant string through.
    return Preconditions.checkNotNullFromProvides(UpdatedProfilePreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, on the first create() call, by Java class initialization.
   */
  private static final class InstanceHolder {
    private static final UpdatedProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatedProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
