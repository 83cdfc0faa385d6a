/*
 * Base class for TravelTrackService that injects its fields through Hilt when the service is
 * created. onCreate calls inject() before super.onCreate. inject() gets the component from the
 * lazily built ServiceComponentManager and passes this instance, cast to TravelTrackService, to
 * that component's injector.
 */
package com.obveno.obveno_v2.service.firebase;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TravelTrackService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TravelTrackService() {
    super();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The manager is built at most once per service. The volatile read avoids locking after
    // creation, and the inner check covers threads that raced past the outer one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a second call does nothing.
    if (!injected) {
      injected = true;
      ((TravelTrackService_GeneratedInjector) this.generatedComponent()).injectTravelTrackService(UnsafeCasts.<TravelTrackService>unsafeCast(this));
    }
  }
}
