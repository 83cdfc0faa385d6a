/*
 * Supplies the view model's key string to Dagger as a Factory. It delegates to KeyModule.provide
 * and rejects a null result, and one shared instance with no state serves every caller.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientRequiredSkillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientRequiredSkillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here rather than later in the set binding.
    return Preconditions.checkNotNullFromProvides(ClientRequiredSkillsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, through the JVM's
   * lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final ClientRequiredSkillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientRequiredSkillsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
