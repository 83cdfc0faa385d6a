/*
 * Registers MessagesViewModel with Hilt's ViewModel support: BindsModule maps the class name to
 * the instance, and KeyModule adds the same name to a set of keys.
 */
package com.obveno.obveno_v2.ui.messaging.conversations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessagesViewModel_HiltModules {
  private MessagesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key matches the string KeyModule contributes, so the map entry and the key-set
     * entry pair up by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel")
    public abstract ViewModel binds(MessagesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel";
    }
  }
}
