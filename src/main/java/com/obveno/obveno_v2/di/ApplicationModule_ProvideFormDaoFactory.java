/*
 * Supplies a FormDao by taking the AppDatabase from its provider and calling
 * ApplicationModule.INSTANCE.provideFormDao, rejecting null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.FormDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFormDaoFactory implements Factory<FormDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideFormDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FormDao get() {
    // Nothing is cached; each call goes back to the provider.
    return provideFormDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideFormDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideFormDaoFactory(dbProvider);
  }

  /**
   * A null from the module throws a NullPointerException.
   */
  public static FormDao provideFormDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFormDao(db));
  }
}
