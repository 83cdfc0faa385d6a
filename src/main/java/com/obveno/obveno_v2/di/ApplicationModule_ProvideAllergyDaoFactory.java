/*
 * Supplies an AllergyDao. On each get() it pulls an AppDatabase from its provider and hands it to
 * ApplicationModule.INSTANCE.provideAllergyDao.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AllergyDao;
import com.obveno.obveno_v2.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAllergyDaoFactory implements Factory<AllergyDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideAllergyDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AllergyDao get() {
    // The database is fetched again on every call, and nothing is cached here.
    return provideAllergyDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideAllergyDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideAllergyDaoFactory(dbProvider);
  }

  /**
   * Preconditions throws a NullPointerException when the module yields null instead of a DAO.
   */
  public static AllergyDao provideAllergyDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAllergyDao(db));
  }
}
