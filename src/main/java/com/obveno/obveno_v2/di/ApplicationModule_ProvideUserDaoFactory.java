/*
 * Supplies the UserDao. get() resolves the AppDatabase from dbProvider on each call and passes it
 * to ApplicationModule.provideUserDao.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideUserDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideUserDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideUserDaoFactory(dbProvider);
  }

  /**
   * Usable without a factory instance. It throws NullPointerException if the module returns null.
   */
  public static UserDao provideUserDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideUserDao(db));
  }
}
