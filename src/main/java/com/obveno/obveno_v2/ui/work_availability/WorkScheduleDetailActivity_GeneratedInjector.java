/*
 * Declares the one method through which a component injects the fields of
 * WorkScheduleDetailActivity.
 */
package com.obveno.obveno_v2.ui.work_availability;

public interface WorkScheduleDetailActivity_GeneratedInjector {
  void injectWorkScheduleDetailActivity(WorkScheduleDetailActivity workScheduleDetailActivity);
}
