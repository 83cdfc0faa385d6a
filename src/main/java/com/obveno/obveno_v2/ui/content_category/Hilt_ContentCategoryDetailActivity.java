/*
 * Base for ContentCategoryDetailActivity that injects its fields once a Context exists. The
 * constructor registers a context-available listener, the listener calls inject, and inject asks
 * the activity's component for the ContentCategoryDetailActivity injector and passes this activity
 * to it.
 */
package com.obveno.obveno_v2.ui.content_category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContentCategoryDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ContentCategoryDetailActivity() {
    _initHiltInternal();
  }

  /**
   * Injection waits for the context callback because the component is reached through the
   * activity, which is not usable during construction.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns every later call into a no-op, so fields are injected at most once per
    // instance; the casts throw ClassCastException unless this object is a
    // ContentCategoryDetailActivity implementing GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((ContentCategoryDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContentCategoryDetailActivity((ContentCategoryDetailActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
