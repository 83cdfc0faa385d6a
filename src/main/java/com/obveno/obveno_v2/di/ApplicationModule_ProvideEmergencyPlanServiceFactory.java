/*
 * Produces an EmergencyPlanService by passing the provider's Retrofit to
 * ApplicationModule.INSTANCE.provideEmergencyPlanService. Preconditions turns a null result into a
 * NullPointerException.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.EmergencyPlanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideEmergencyPlanServiceFactory implements Factory<EmergencyPlanService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideEmergencyPlanServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmergencyPlanService get() {
    // Each call re-queries Retrofit and calls the module again.
    return provideEmergencyPlanService(retrofitProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static ApplicationModule_ProvideEmergencyPlanServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideEmergencyPlanServiceFactory(retrofitProvider);
  }

  public static EmergencyPlanService provideEmergencyPlanService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideEmergencyPlanService(retrofit));
  }
}
