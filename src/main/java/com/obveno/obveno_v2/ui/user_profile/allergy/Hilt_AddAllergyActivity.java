/*
 * Injects AddAllergyActivity's dependencies once it first has a context. The constructor adds a
 * context listener that calls inject. Inject views the activity as a component holder and hands
 * the activity to its component's injectAddAllergyActivity.
 */
package com.obveno.obveno_v2.ui.user_profile.allergy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddAllergyActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AddAllergyActivity() {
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
  protected void inject() {
    // Setting the flag before injecting makes any later call a no-op.
    if (!injected) {
      injected = true;
      ((AddAllergyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddAllergyActivity((AddAllergyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
