/*
 * Base class for ChangeCredentialActivity that runs field injection when the activity first gets a
 * Context. The constructor registers a context-available listener whose callback calls inject().
 * inject() casts this to GeneratedComponentManagerHolder, fetches its component and passes this
 * activity to the ChangeCredentialActivity injector.
 */
package com.obveno.obveno_v2.ui.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeCredentialActivity extends BaseActivity {
  /**
   * Set before the component is called, so a second inject() call, whether from the listener or a
   * subclass, does nothing.
   */
  private boolean injected = false;

  Hilt_ChangeCredentialActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction so injection happens as soon as the activity has a Context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Only the first call reaches the component.
    if (!injected) {
      injected = true;
      ((ChangeCredentialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectChangeCredentialActivity(UnsafeCasts.<ChangeCredentialActivity>unsafeCast(this));
    }
  }
}
