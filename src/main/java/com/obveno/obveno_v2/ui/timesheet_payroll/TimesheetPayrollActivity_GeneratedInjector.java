/*
 * Declares the method through which Dagger fills a TimesheetPayrollActivity's dependencies.
 */
package com.obveno.obveno_v2.ui.timesheet_payroll;

public interface TimesheetPayrollActivity_GeneratedInjector {
  void injectTimesheetPayrollActivity(TimesheetPayrollActivity timesheetPayrollActivity);
}
