/*
 * Builds an IncomingCallDao from an AppDatabase. Each get() call asks the stored provider for the
 * database, and provideIncomingCallDao then asks ApplicationModule.INSTANCE for the DAO built from
 * it.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.IncomingCallDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideIncomingCallDaoFactory implements Factory<IncomingCallDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideIncomingCallDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public IncomingCallDao get() {
    return provideIncomingCallDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideIncomingCallDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideIncomingCallDaoFactory(dbProvider);
  }

  public static IncomingCallDao provideIncomingCallDao(AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null for this
    // database.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideIncomingCallDao(db));
  }
}
