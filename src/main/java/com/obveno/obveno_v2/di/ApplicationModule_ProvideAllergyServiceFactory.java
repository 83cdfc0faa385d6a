/*
 * Produces an AllergyService from a Retrofit instance. get() pulls Retrofit from its provider, and
 * the static provideAllergyService delegates to ApplicationModule.INSTANCE and null-checks the
 * result.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.AllergyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAllergyServiceFactory implements Factory<AllergyService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAllergyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AllergyService get() {
    return provideAllergyService(retrofitProvider.get());
  }

  /**
   * Stores the provider only; Retrofit is not requested until get() is called.
   */
  public static ApplicationModule_ProvideAllergyServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAllergyServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module raises a NullPointerException rather than being returned.
   */
  public static AllergyService provideAllergyService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAllergyService(retrofit));
  }
}
