/*
 * Builds an AdHocService on demand. It takes a Retrofit from the injected provider, passes it to
 * ApplicationModule.INSTANCE, and rejects a null result.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.AdHocService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAdHocServiceFactory implements Factory<AdHocService> {
  /**
   * Queried on every get(). The factory keeps no instance itself, so any reuse depends only on
   * what this provider returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAdHocServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdHocService get() {
    return provideAdHocService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideAdHocServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAdHocServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point that skips the provider. Preconditions throws a NullPointerException if the
   * module method returns null.
   */
  public static AdHocService provideAdHocService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAdHocService(retrofit));
  }
}
