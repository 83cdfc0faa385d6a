/*
 * Hooks UpdateYourDetailsAfterLoginActivity, which LoginActivity opens for users still onboarding,
 * into Hilt. The constructor registers a context-available listener that calls inject(); the first
 * call casts the activity component to UpdateYourDetailsAfterLoginActivity_GeneratedInjector and
 * injects the activity, later calls do nothing. The component's ActivityComponentManager is built
 * lazily and kept for the activity's life, and ViewModel lookups go through Hilt's activity
 * factory.
 */
package com.obveno.obveno_v2.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateYourDetailsAfterLoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * False until inject() first runs.
   */
  private boolean injected = false;

  Hilt_UpdateYourDetailsAfterLoginActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Fast path: once set, no lock is taken.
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
    if (!injected) {
      injected = true;
      ((UpdateYourDetailsAfterLoginActivity_GeneratedInjector) this.generatedComponent()).injectUpdateYourDetailsAfterLoginActivity(UnsafeCasts.<UpdateYourDetailsAfterLoginActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory stays as fallback for ViewModels Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
