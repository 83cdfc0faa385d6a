/*
 * Replaces BaseTaskFragment's inject so the shared component is cast to the TomorrowTaskFragment
 * injector, with its own flag limiting injection to the first call; super.inject is not called.
 */
package com.obveno.obveno_v2.ui.task.my_tasks;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TomorrowTaskFragment extends BaseTaskFragment {
  private boolean injected = false;

  Hilt_TomorrowTaskFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TomorrowTaskFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTomorrowTaskFragment(UnsafeCasts.<TomorrowTaskFragment>unsafeCast(this));
    }
  }
}
