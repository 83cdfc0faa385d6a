/*
 * Provides a GoalDao by handing the AppDatabase from its provider to
 * ApplicationModule.INSTANCE.provideGoalDao and refusing a null result.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.GoalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGoalDaoFactory implements Factory<GoalDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideGoalDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GoalDao get() {
    // Each call resolves the database provider again.
    return provideGoalDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideGoalDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideGoalDaoFactory(dbProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static GoalDao provideGoalDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGoalDao(db));
  }
}
