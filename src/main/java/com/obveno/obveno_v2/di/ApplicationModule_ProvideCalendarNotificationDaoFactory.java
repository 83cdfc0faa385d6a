/*
 * Yields a CalendarNotificationDao by fetching an AppDatabase from the injected provider and
 * passing it to ApplicationModule.INSTANCE.provideCalendarNotificationDao. A null result is
 * rejected before it reaches the caller.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.CalendarNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCalendarNotificationDaoFactory implements Factory<CalendarNotificationDao> {
  /**
   * Held unchanged for the factory's lifetime and consulted on each get().
   */
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideCalendarNotificationDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CalendarNotificationDao get() {
    return provideCalendarNotificationDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideCalendarNotificationDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideCalendarNotificationDaoFactory(dbProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so callers get either a DAO or an exception.
   */
  public static CalendarNotificationDao provideCalendarNotificationDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCalendarNotificationDao(db));
  }
}
