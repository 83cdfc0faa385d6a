/*
 * Delivers a ContentCategoryDao by fetching an AppDatabase from its provider and calling
 * ApplicationModule.INSTANCE.provideContentCategoryDao. A null result is turned into an exception.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.ContentCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContentCategoryDaoFactory implements Factory<ContentCategoryDao> {
  /**
   * Kept for the factory's lifetime and consulted only when get() runs.
   */
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideContentCategoryDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ContentCategoryDao get() {
    return provideContentCategoryDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideContentCategoryDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideContentCategoryDaoFactory(dbProvider);
  }

  /**
   * Bypasses the provider for callers that already have the database. It never returns null; a
   * null from the module throws instead.
   */
  public static ContentCategoryDao provideContentCategoryDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideContentCategoryDao(db));
  }
}
