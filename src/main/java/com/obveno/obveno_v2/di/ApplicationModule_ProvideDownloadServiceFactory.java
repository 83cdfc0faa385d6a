/*
 * Creates a DownloadService by handing the Retrofit from its provider to
 * ApplicationModule.INSTANCE.provideDownloadService and refusing a null result.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.DownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideDownloadServiceFactory implements Factory<DownloadService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideDownloadServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadService get() {
    // Fetches Retrofit on each call; nothing is cached.
    return provideDownloadService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideDownloadServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideDownloadServiceFactory(retrofitProvider);
  }

  /**
   * Direct path for a caller that already holds Retrofit. It throws on a null module result.
   */
  public static DownloadService provideDownloadService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDownloadService(retrofit));
  }
}
