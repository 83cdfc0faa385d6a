/*
 * Declares the one method through which a component injects the fields of WorkScheduleActivity.
 */
package com.obveno.obveno_v2.ui.work_availability;

public interface WorkScheduleActivity_GeneratedInjector {
  void injectWorkScheduleActivity(WorkScheduleActivity workScheduleActivity);
}
