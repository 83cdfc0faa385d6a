/*
 * Serves as the base for AddRequiredSkillsActivity and injects its fields once it has a context.
 * The constructor registers a listener, and the listener calls inject. inject gets the component
 * from this activity and passes the subclass to the injector method.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddRequiredSkillsActivity extends BaseActivity {
  /**
   * Stays true after the first injection, so fields are filled at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_AddRequiredSkillsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so the listener already exists when the activity's context
    // becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AddRequiredSkillsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call to inject returns without doing
      // anything.
      injected = true;
      ((AddRequiredSkillsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddRequiredSkillsActivity((AddRequiredSkillsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
