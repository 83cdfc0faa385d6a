/*
 * Base for CaseNoteDetailActivity that injects its fields once a Context exists. The constructor
 * registers a context-available listener, the listener calls inject, and inject asks the
 * activity's component for the CaseNoteDetailActivity injector and passes this activity to it.
 */
package com.obveno.obveno_v2.ui.case_note;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CaseNoteDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CaseNoteDetailActivity() {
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
    // instance; the casts throw ClassCastException unless this object is a CaseNoteDetailActivity
    // implementing GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((CaseNoteDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCaseNoteDetailActivity((CaseNoteDetailActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
