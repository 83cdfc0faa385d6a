/*
 * Builds a QuoteDao from an AppDatabase. Each get() call asks the stored provider for the database
 * and passes it to provideQuoteDao, which delegates to ApplicationModule.INSTANCE and throws a
 * NullPointerException if the module returns null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.QuoteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideQuoteDaoFactory implements Factory<QuoteDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideQuoteDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QuoteDao get() {
    return provideQuoteDao(dbProvider.get());
  }

  /**
   * Only stores the provider; no database is requested until get() runs.
   */
  public static ApplicationModule_ProvideQuoteDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideQuoteDaoFactory(dbProvider);
  }

  public static QuoteDao provideQuoteDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideQuoteDao(db));
  }
}
