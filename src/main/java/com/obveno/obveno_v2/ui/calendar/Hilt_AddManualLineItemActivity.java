/*
 * Base for AddManualLineItemActivity that performs member injection once the activity's context
 * becomes available. The constructor registers a listener, and the listener calls inject. Inject
 * casts this object to a component holder, takes its component and passes the activity to
 * AddManualLineItemActivity_GeneratedInjector.
 */
package com.obveno.obveno_v2.ui.calendar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddManualLineItemActivity extends BaseActivity {
  /**
   * Set before injecting, so later calls to inject do nothing and members are filled at most once.
   */
  private boolean injected = false;

  Hilt_AddManualLineItemActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context callback rather than done in the constructor.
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
      injected = true;
      ((AddManualLineItemActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddManualLineItemActivity(UnsafeCasts.<AddManualLineItemActivity>unsafeCast(this));
    }
  }
}
