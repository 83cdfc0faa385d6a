/*
 * Supplies an IncomingCallService. get() fetches a Retrofit from the stored provider and passes it
 * to provideIncomingCallService, which asks ApplicationModule.INSTANCE for the service.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.IncomingCallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideIncomingCallServiceFactory implements Factory<IncomingCallService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideIncomingCallServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IncomingCallService get() {
    return provideIncomingCallService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideIncomingCallServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideIncomingCallServiceFactory(retrofitProvider);
  }

  /**
   * This can be called without a factory instance when a Retrofit is already at hand. A null from
   * the module raises a NullPointerException through checkNotNullFromProvides.
   */
  public static IncomingCallService provideIncomingCallService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideIncomingCallService(retrofit));
  }
}
