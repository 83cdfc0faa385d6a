/*
 * Supplies the SplashDao. Each get() passes the AppDatabase from dbProvider into
 * ApplicationModule.provideSplashDao; the factory itself holds no DAO.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.SplashDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSplashDaoFactory implements Factory<SplashDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideSplashDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SplashDao get() {
    return provideSplashDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideSplashDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideSplashDaoFactory(dbProvider);
  }

  /**
   * Static form for callers with a database in hand. It fails with NullPointerException if the
   * module returns null.
   */
  public static SplashDao provideSplashDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSplashDao(db));
  }
}
