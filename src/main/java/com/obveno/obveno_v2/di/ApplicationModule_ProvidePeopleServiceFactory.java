/*
 * Supplies a PeopleService. Each get() call fetches a Retrofit from the stored provider and passes
 * it to providePeopleService, which asks ApplicationModule.INSTANCE for the service.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.PeopleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidePeopleServiceFactory implements Factory<PeopleService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePeopleServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeopleService get() {
    return providePeopleService(retrofitProvider.get());
  }

  /**
   * Only wraps the constructor.
   */
  public static ApplicationModule_ProvidePeopleServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidePeopleServiceFactory(retrofitProvider);
  }

  public static PeopleService providePeopleService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePeopleService(retrofit));
  }
}
