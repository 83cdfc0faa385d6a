/*
 * Hilt's activity component implements this to populate CalendarNotificationActivity's injected
 * fields.
 */
package com.obveno.obveno_v2.ui.calendar;

public interface CalendarNotificationActivity_GeneratedInjector {
  void injectCalendarNotificationActivity(CalendarNotificationActivity calendarNotificationActivity);
}
