/*
 * Supplies the WorkScheduleDetailDao. get() takes the AppDatabase from dbProvider on each call and
 * passes it to the module. This DAO is the local source of the work schedule detail repository
 * factory.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.WorkScheduleDetailDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWorkScheduleDetailDaoFactory implements Factory<WorkScheduleDetailDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideWorkScheduleDetailDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkScheduleDetailDao get() {
    return provideWorkScheduleDetailDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideWorkScheduleDetailDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideWorkScheduleDetailDaoFactory(dbProvider);
  }

  /**
   * Static route; checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static WorkScheduleDetailDao provideWorkScheduleDetailDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideWorkScheduleDetailDao(db));
  }
}
