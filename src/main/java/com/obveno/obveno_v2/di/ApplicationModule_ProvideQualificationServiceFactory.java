/*
 * Supplies a QualificationService. Each get() call fetches a Retrofit from the stored provider and
 * passes it to provideQualificationService, which asks ApplicationModule.INSTANCE for the service.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.QualificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideQualificationServiceFactory implements Factory<QualificationService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideQualificationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QualificationService get() {
    return provideQualificationService(retrofitProvider.get());
  }

  /**
   * Only wraps the constructor.
   */
  public static ApplicationModule_ProvideQualificationServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideQualificationServiceFactory(retrofitProvider);
  }

  public static QualificationService provideQualificationService(Retrofit retrofit) {
    // This can be called directly with an existing Retrofit. A null from the module becomes a
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideQualificationService(retrofit));
  }
}
