/*
 * Registers UpdatedProfilePreviewViewModel with Dagger multibindings. KeyModule adds its qualified
 * class name to a string set. BindsModule places the view model in a ViewModel map under that
 * identical key.
 */
package com.obveno.obveno_v2.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdatedProfilePreviewViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a container for the nested modules only.
   */
  private UpdatedProfilePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.login.UpdatedProfilePreviewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key below must stay equal to KeyModule's string, because the two literals are written
     * separately.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.login.UpdatedProfilePreviewViewModel")
    public abstract ViewModel binds(UpdatedProfilePreviewViewModel vm);
  }
}
