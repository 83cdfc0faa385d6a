/*
 * Builds a PeopleDao from an AppDatabase. Each get() call asks the stored provider for the
 * database and passes it to providePeopleDao, which delegates to ApplicationModule.INSTANCE and
 * throws a NullPointerException if the module returns null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.PeopleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePeopleDaoFactory implements Factory<PeopleDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvidePeopleDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PeopleDao get() {
    return providePeopleDao(dbProvider.get());
  }

  /**
   * Only stores the provider; no database is requested until get() runs.
   */
  public static ApplicationModule_ProvidePeopleDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvidePeopleDaoFactory(dbProvider);
  }

  public static PeopleDao providePeopleDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePeopleDao(db));
  }
}
