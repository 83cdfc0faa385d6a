/*
 * Declares the callback that fills CalendarActivity's injected members from the dependency graph.
 */
package com.obveno.obveno_v2.ui.calendar;

public interface CalendarActivity_GeneratedInjector {
  void injectCalendarActivity(CalendarActivity calendarActivity);
}
