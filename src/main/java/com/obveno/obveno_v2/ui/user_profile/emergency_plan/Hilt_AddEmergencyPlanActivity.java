/*
 * Serves as the base for AddEmergencyPlanActivity and injects its fields once its context is
 * available. A listener added in the constructor calls inject, and inject fetches the component
 * from this activity and passes the subclass to its injector method.
 */
package com.obveno.obveno_v2.ui.user_profile.emergency_plan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddEmergencyPlanActivity extends BaseActivity {
  /**
   * Records whether injection has already happened for this activity instance.
   */
  private boolean injected = false;

  Hilt_AddEmergencyPlanActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor, so it is in place before the context-available callback fires.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AddEmergencyPlanActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so repeated calls to inject do nothing.
      injected = true;
      ((AddEmergencyPlanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddEmergencyPlanActivity((AddEmergencyPlanActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
