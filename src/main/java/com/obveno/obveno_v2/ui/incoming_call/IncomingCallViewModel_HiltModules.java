/*
 * Registers IncomingCallViewModel with Dagger multibindings. KeyModule adds the class's fully
 * qualified name to a set of strings. BindsModule puts the view model into a ViewModel map under
 * that same name.
 */
package com.obveno.obveno_v2.ui.incoming_call;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncomingCallViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two nested modules only.
   */
  private IncomingCallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.incoming_call.IncomingCallViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats, character for character, the string that KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.incoming_call.IncomingCallViewModel")
    public abstract ViewModel binds(IncomingCallViewModel vm);
  }
}
