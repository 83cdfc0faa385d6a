/*
 * Produces a ClientLeaveDao from the AppDatabase returned by its provider. It delegates to
 * ApplicationModule.INSTANCE and checks that the DAO is not null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.ClientLeaveDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideClientLeaveDaoFactory implements Factory<ClientLeaveDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideClientLeaveDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ClientLeaveDao get() {
    // Re-reads the database provider each time, so whether callers share one database depends on
    // that provider.
    return provideClientLeaveDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideClientLeaveDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideClientLeaveDaoFactory(dbProvider);
  }

  /**
   * Preconditions throws a NullPointerException when the module yields null.
   */
  public static ClientLeaveDao provideClientLeaveDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideClientLeaveDao(db));
  }
}
