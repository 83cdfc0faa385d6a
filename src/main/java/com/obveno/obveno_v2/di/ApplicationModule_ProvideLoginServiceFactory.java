/*
 * Supplies a LoginService. Each get() call fetches a Retrofit from the stored provider and passes
 * it to provideLoginService, which asks ApplicationModule.INSTANCE for the service built on it.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideLoginServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return provideLoginService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideLoginServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginService provideLoginService(Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLoginService(retrofit));
  }
}
