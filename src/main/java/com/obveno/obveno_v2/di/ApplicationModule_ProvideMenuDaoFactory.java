/*
 * Builds a MenuDao from an AppDatabase. Each get() call asks the stored provider for the database
 * and passes it to provideMenuDao, which delegates to ApplicationModule.INSTANCE and throws a
 * NullPointerException if the module returns null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.MenuDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMenuDaoFactory implements Factory<MenuDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideMenuDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MenuDao get() {
    return provideMenuDao(dbProvider.get());
  }

  /**
   * Only wraps the constructor; the provider is stored but not queried until get() is called.
   */
  public static ApplicationModule_ProvideMenuDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideMenuDaoFactory(dbProvider);
  }

  public static MenuDao provideMenuDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMenuDao(db));
  }
}
