/*
 * Supplies the UserProfileDao. The AppDatabase is requested from dbProvider on every get() and
 * passed to ApplicationModule, so this factory keeps nothing between calls.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.UserProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserProfileDaoFactory implements Factory<UserProfileDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideUserProfileDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserProfileDao get() {
    return provideUserProfileDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideUserProfileDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideUserProfileDaoFactory(dbProvider);
  }

  /**
   * Static form; a null DAO from the module raises NullPointerException.
   */
  public static UserProfileDao provideUserProfileDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideUserProfileDao(db));
  }
}
