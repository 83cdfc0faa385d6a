/*
 * Supplies the WorkScheduleDao. Every get() fetches the AppDatabase from dbProvider and delegates
 * to ApplicationModule.provideWorkScheduleDao, so the factory holds no DAO.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.WorkScheduleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWorkScheduleDaoFactory implements Factory<WorkScheduleDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideWorkScheduleDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkScheduleDao get() {
    return provideWorkScheduleDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideWorkScheduleDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideWorkScheduleDaoFactory(dbProvider);
  }

  /**
   * Static form for callers that already have the database; a null result raises
   * NullPointerException.
   */
  public static WorkScheduleDao provideWorkScheduleDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideWorkScheduleDao(db));
  }
}
