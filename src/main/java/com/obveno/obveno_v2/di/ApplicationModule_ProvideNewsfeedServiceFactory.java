/*
 * Supplies a NewsfeedService. get() fetches a Retrofit from the stored provider and passes it to
 * provideNewsfeedService, which asks ApplicationModule.INSTANCE for the service.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.NewsfeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideNewsfeedServiceFactory implements Factory<NewsfeedService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideNewsfeedServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsfeedService get() {
    return provideNewsfeedService(retrofitProvider.get());
  }

  /**
   * Only wraps the constructor.
   */
  public static ApplicationModule_ProvideNewsfeedServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideNewsfeedServiceFactory(retrofitProvider);
  }

  public static NewsfeedService provideNewsfeedService(Retrofit retrofit) {
    // This can be called directly with an existing Retrofit. A null from the module becomes a
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNewsfeedService(retrofit));
  }
}
