/*
 * Registers ClientRequiredSkillsViewModel with Hilt through two Dagger modules. BindsModule puts
 * the injected instance into a String-keyed map of ViewModel, and KeyModule adds the same
 * class-name string to a set of keys.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClientRequiredSkillsViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private ClientRequiredSkillsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string KeyModule returns are the same literal, so the key set and the
     * map stay in step.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillsViewModel")
    public abstract ViewModel binds(ClientRequiredSkillsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillsViewModel";
    }
  }
}
