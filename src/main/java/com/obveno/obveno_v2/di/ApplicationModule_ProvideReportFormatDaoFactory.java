/*
 * Supplies a ReportFormatDao to the object graph. get() fetches the AppDatabase from dbProvider on
 * every call and passes it to ApplicationModule's provider method, so this factory keeps no DAO of
 * its own.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.ReportFormatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReportFormatDaoFactory implements Factory<ReportFormatDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideReportFormatDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportFormatDao get() {
    return provideReportFormatDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideReportFormatDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideReportFormatDaoFactory(dbProvider);
  }

  /**
   * Static entry that needs no factory instance. checkNotNullFromProvides throws
   * NullPointerException if the module returns null for the DAO.
   */
  public static ReportFormatDao provideReportFormatDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideReportFormatDao(db));
  }
}
