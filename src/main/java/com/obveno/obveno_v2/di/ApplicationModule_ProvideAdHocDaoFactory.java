/*
 * Supplies AdHocDao objects for injection: each get pulls an AppDatabase from its provider and
 * passes it to ApplicationModule.INSTANCE.provideAdHocDao, rejecting a null result.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AdHocDao;
import com.obveno.obveno_v2.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdHocDaoFactory implements Factory<AdHocDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideAdHocDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * The database provider and the module method are called again on every get; this factory caches
   * nothing.
   */
  @Override
  public AdHocDao get() {
    return provideAdHocDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideAdHocDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideAdHocDaoFactory(dbProvider);
  }

  public static AdHocDao provideAdHocDao(AppDatabase db) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAdHocDao(db));
  }
}
