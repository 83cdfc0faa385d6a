/*
 * Creates CalendarNotificationViewModel instances for Dagger. Each get call obtains a
 * CalendarNotificationRepository from the stored provider and hands it to newInstance. Unlike the
 * other calendar factories shown, this one depends on the notification repository, not
 * CalendarRepository.
 */
package com.obveno.obveno_v2.ui.calendar;

import com.obveno.obveno_v2.data.repository.CalendarNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarNotificationViewModel_Factory implements Factory<CalendarNotificationViewModel> {
  private final Provider<CalendarNotificationRepository> repoProvider;

  public CalendarNotificationViewModel_Factory(
      Provider<CalendarNotificationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CalendarNotificationViewModel get() {
    // A fresh view model is built on each call, while the repository's own scope decides whether
    // it is shared.
    return newInstance(repoProvider.get());
  }

  public static CalendarNotificationViewModel_Factory create(
      Provider<CalendarNotificationRepository> repoProvider) {
    return new CalendarNotificationViewModel_Factory(repoProvider);
  }

  public static CalendarNotificationViewModel newInstance(CalendarNotificationRepository repo) {
    return new CalendarNotificationViewModel(repo);
  }
}
