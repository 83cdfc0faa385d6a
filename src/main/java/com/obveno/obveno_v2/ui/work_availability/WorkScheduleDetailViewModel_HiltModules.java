/*
 * Registers WorkScheduleDetailViewModel with Hilt through two Dagger modules. BindsModule places
 * the injected view model into a String-keyed ViewModel map, and KeyModule adds the identical
 * class-name string to a key set.
 */
package com.obveno.obveno_v2.ui.work_availability;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkScheduleDetailViewModel_HiltModules {
  private WorkScheduleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to equal the KeyModule string character for character, because the two
     * literals pair each key with its view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailViewModel")
    public abstract ViewModel binds(WorkScheduleDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailViewModel";
    }
  }
}
