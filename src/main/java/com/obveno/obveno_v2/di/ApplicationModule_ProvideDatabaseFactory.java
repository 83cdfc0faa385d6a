/*
 * Supplies the AppDatabase from the application Context by way of
 * ApplicationModule.INSTANCE.provideDatabase. Each DAO factory here takes an AppDatabase provider
 * as its input.
 */
package com.obveno.obveno_v2.di;

import android.content.Context;

import com.obveno.obveno_v2.data.local.AppDatabase;

import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // Calls the module every time. Any single-instance behavior has to come from how this factory
    // is wrapped, not from this class.
    return provideDatabase(appContextProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideDatabaseFactory(appContextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static AppDatabase provideDatabase(@ApplicationContext Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDatabase(appContext));
  }
}
