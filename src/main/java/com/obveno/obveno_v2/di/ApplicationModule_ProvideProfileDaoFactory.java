/*
 * Builds a ProfileDao from an AppDatabase. Each get() call asks the stored provider for the
 * database and passes it to provideProfileDao, which obtains the DAO from
 * ApplicationModule.INSTANCE.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideProfileDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfileDao get() {
    return provideProfileDao(dbProvider.get());
  }

  /**
   * Only stores the provider; the database is requested when get() runs.
   */
  public static ApplicationModule_ProvideProfileDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideProfileDaoFactory(dbProvider);
  }

  public static ProfileDao provideProfileDao(AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for this
    // database.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideProfileDao(db));
  }
}
