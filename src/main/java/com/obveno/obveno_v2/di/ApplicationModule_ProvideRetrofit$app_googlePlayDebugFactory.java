/*
 * Produces the Retrofit instance that the service factories in this package take through
 * Provider<Retrofit>. get() fetches an OkHttpClient from httpClientProvider and passes it to the
 * module, so HTTP settings live in that client.
 */
package com.obveno.obveno_v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofit$app_googlePlayDebugFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  public ApplicationModule_ProvideRetrofit$app_googlePlayDebugFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$app_googlePlayDebug(httpClientProvider.get());
  }

  /**
   * Keeps only the client provider; no OkHttpClient is requested until get().
   */
  public static ApplicationModule_ProvideRetrofit$app_googlePlayDebugFactory create(Provider<OkHttpClient> httpClientProvider) {
    return new ApplicationModule_ProvideRetrofit$app_googlePlayDebugFactory(httpClientProvider);
  }

  /**
   * A null Retrofit from the module is turned into a NullPointerException here.
   */
  public static Retrofit provideRetrofit$app_googlePlayDebug(OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRetrofit$app_googlePlayDebug(httpClient));
  }
}
