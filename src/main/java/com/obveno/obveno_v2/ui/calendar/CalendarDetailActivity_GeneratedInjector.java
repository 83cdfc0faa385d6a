/*
 * Declares the callback that fills CalendarDetailActivity's injected members from the dependency
 * graph.
 */
package com.obveno.obveno_v2.ui.calendar;

public interface CalendarDetailActivity_GeneratedInjector {
  void injectCalendarDetailActivity(CalendarDetailActivity calendarDetailActivity);
}
