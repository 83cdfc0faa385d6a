/*
 * Builds a QualificationDao from an AppDatabase. Each get() call asks the stored provider for the
 * database and passes it to provideQualificationDao, which delegates to
 * ApplicationModule.INSTANCE.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.QualificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideQualificationDaoFactory implements Factory<QualificationDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideQualificationDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QualificationDao get() {
    return provideQualificationDao(dbProvider.get());
  }

  /**
   * Only wraps the constructor; the database provider is not queried until get() is called.
   */
  public static ApplicationModule_ProvideQualificationDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideQualificationDaoFactory(dbProvider);
  }

  public static QualificationDao provideQualificationDao(AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideQualificationDao(db));
  }
}
