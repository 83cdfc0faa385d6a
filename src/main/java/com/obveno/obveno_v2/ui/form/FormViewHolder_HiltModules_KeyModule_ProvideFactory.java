/*
 * Exposes the FormViewHolder key string from KeyModule.provide as a Factory. Every create() call
 * returns one shared instance, which holds no state.
 */
package com.obveno.obveno_v2.ui.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormViewHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormViewHolder_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(FormViewHolder_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds INSTANCE once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final FormViewHolder_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormViewHolder_HiltModules_KeyModule_ProvideFactory();
  }
}
