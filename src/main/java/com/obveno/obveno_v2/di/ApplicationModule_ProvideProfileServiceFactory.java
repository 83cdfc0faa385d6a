/*
 * Supplies a ProfileService. get() takes a Retrofit from the stored provider and passes it to
 * provideProfileService, which asks ApplicationModule.INSTANCE for the service. Nothing is cached
 * between calls.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideProfileServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideProfileServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideProfileServiceFactory(retrofitProvider);
  }

  public static ProfileService provideProfileService(Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideProfileService(retrofit));
  }
}
