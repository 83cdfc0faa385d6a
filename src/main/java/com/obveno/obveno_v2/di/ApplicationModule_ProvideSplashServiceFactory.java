/*
 * Supplies the SplashService by giving ApplicationModule a Retrofit instance, fetched from
 * retrofitProvider on every get(). It is the remote half consumed by the splash repository
 * factory.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.SplashService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideSplashServiceFactory implements Factory<SplashService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideSplashServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashService get() {
    return provideSplashService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideSplashServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideSplashServiceFactory(retrofitProvider);
  }

  /**
   * Static route; throws NullPointerException if the module returns a null service.
   */
  public static SplashService provideSplashService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSplashService(retrofit));
  }
}
