/*
 * Dagger factory for the NewsfeedViewModel key string; every get() delegates to
 * KeyModule.provide() and rejects a null result.
 */
package com.obveno.obveno_v2.ui.newsfeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsfeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsfeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsfeedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single stateless factory, created lazily by class initialization on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final NewsfeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsfeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
