/*
 * Builds a NewsfeedDao from an AppDatabase. Each get() call asks the stored provider for the
 * database and passes it to provideNewsfeedDao, which delegates to ApplicationModule.INSTANCE.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.NewsfeedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNewsfeedDaoFactory implements Factory<NewsfeedDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideNewsfeedDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NewsfeedDao get() {
    return provideNewsfeedDao(dbProvider.get());
  }

  /**
   * Only wraps the constructor; the database provider is not queried until get() is called.
   */
  public static ApplicationModule_ProvideNewsfeedDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideNewsfeedDaoFactory(dbProvider);
  }

  public static NewsfeedDao provideNewsfeedDao(AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNewsfeedDao(db));
  }
}
