/*
 * Supplies the TaskDao by handing the AppDatabase from dbProvider to
 * ApplicationModule.provideTaskDao on each get(). No DAO is cached in this factory.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.TaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTaskDaoFactory implements Factory<TaskDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideTaskDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TaskDao get() {
    return provideTaskDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideTaskDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideTaskDaoFactory(dbProvider);
  }

  /**
   * Static path for callers with a database; a null DAO raises NullPointerException.
   */
  public static TaskDao provideTaskDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTaskDao(db));
  }
}
