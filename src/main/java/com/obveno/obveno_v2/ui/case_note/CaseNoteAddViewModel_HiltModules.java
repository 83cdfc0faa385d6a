/*
 * Registers CaseNoteAddViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.obveno.obveno_v2.ui.case_note;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CaseNoteAddViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private CaseNoteAddViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is identical to the one KeyModule.provide returns; editing one without the
     * other makes the map and set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.case_note.CaseNoteAddViewModel")
    public abstract ViewModel binds(CaseNoteAddViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.case_note.CaseNoteAddViewModel";
    }
  }
}
