/*
 * Hands out an EmergencyPlanDao taken from the AppDatabase its provider returns. It goes through
 * ApplicationModule.INSTANCE.provideEmergencyPlanDao and rejects null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.EmergencyPlanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEmergencyPlanDaoFactory implements Factory<EmergencyPlanDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideEmergencyPlanDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EmergencyPlanDao get() {
    // The database provider is asked anew on every call.
    return provideEmergencyPlanDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideEmergencyPlanDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideEmergencyPlanDaoFactory(dbProvider);
  }

  /**
   * Throws a NullPointerException when the module gives null.
   */
  public static EmergencyPlanDao provideEmergencyPlanDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideEmergencyPlanDao(db));
  }
}
