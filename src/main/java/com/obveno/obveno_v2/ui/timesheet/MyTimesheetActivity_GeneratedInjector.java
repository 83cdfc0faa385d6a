/*
 * Declares the method through which Dagger fills a MyTimesheetActivity's dependencies.
 */
package com.obveno.obveno_v2.ui.timesheet;

public interface MyTimesheetActivity_GeneratedInjector {
  void injectMyTimesheetActivity(MyTimesheetActivity myTimesheetActivity);
}
