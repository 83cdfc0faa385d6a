/*
 * Creates a FormService from the Retrofit its provider returns. It delegates to
 * ApplicationModule.INSTANCE.provideFormService and checks the result for null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.FormService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideFormServiceFactory implements Factory<FormService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideFormServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormService get() {
    // Retrofit is fetched per call, not stored.
    return provideFormService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideFormServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideFormServiceFactory(retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static FormService provideFormService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFormService(retrofit));
  }
}
