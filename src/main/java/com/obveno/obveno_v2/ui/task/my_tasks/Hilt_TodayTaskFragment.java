/*
 * Replaces BaseTaskFragment's inject so the shared component is cast to the TodayTaskFragment
 * injector, with its own flag limiting injection to the first call; super.inject is not called.
 */
package com.obveno.obveno_v2.ui.task.my_tasks;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TodayTaskFragment extends BaseTaskFragment {
  private boolean injected = false;

  Hilt_TodayTaskFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TodayTaskFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTodayTaskFragment(UnsafeCasts.<TodayTaskFragment>unsafeCast(this));
    }
  }
}
