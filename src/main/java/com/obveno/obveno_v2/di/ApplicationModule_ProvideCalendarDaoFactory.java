/*
 * Hands out a CalendarDao taken from the AppDatabase that its provider returns. It goes through
 * ApplicationModule.INSTANCE and checks that the result is not null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.CalendarDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCalendarDaoFactory implements Factory<CalendarDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideCalendarDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CalendarDao get() {
    // Each call re-reads the provider and asks the module again, so this class holds no cached
    // DAO.
    return provideCalendarDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideCalendarDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideCalendarDaoFactory(dbProvider);
  }

  /**
   * Usable without a provider when a database is already at hand. It throws a NullPointerException
   * on a null result.
   */
  public static CalendarDao provideCalendarDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCalendarDao(db));
  }
}
