/*
 * Registers AddManualLineItemViewModel with Hilt's view model lookup. KeyModule adds the class
 * name to a set of keys, and BindsModule puts the view model into a map under the same string.
 */
package com.obveno.obveno_v2.ui.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddManualLineItemViewModel_HiltModules {
  private AddManualLineItemViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey on binds below, because the key set and the map
      // entry are matched by name.
      return "com.obveno.obveno_v2.ui.calendar.AddManualLineItemViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.calendar.AddManualLineItemViewModel")
    public abstract ViewModel binds(AddManualLineItemViewModel vm);
  }
}
