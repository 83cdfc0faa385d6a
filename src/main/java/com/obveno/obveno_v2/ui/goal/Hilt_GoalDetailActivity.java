/*
 * Base class for GoalDetailActivity that injects its dependencies when a Context becomes
 * available. The constructor registers a listener that calls inject(). inject() reaches the
 * component through this activity and calls injectGoalDetailActivity, and the injected flag allows
 * one run.
 */
package com.obveno.obveno_v2.ui.goal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoalDetailActivity extends BaseActivity {
  /**
   * Once true, later inject() calls are no-ops.
   */
  private boolean injected = false;

  Hilt_GoalDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection happens in this callback because the constructor runs before the activity has a
    // context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag is set before the call, so a re-entrant inject() during injection returns
      // immediately.
      injected = true;
      ((GoalDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGoalDetailActivity(UnsafeCasts.<GoalDetailActivity>unsafeCast(this));
    }
  }
}
