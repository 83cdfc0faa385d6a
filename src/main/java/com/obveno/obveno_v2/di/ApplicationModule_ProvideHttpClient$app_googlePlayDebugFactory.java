/*
 * Supplies an OkHttpClient. get() takes an HttpLoggingInterceptor from the stored provider and
 * passes it to provideHttpClient$app_googlePlayDebug, which delegates to the matching
 * ApplicationModule.INSTANCE method and rejects null. No client is kept here, so each get() call
 * resolves the interceptor and calls the module again.
 */
package com.obveno.obveno_v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideHttpClient$app_googlePlayDebugFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApplicationModule_ProvideHttpClient$app_googlePlayDebugFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient$app_googlePlayDebug(loggingInterceptorProvider.get());
  }

  /**
   * create and the public constructor are equivalent; create only wraps the constructor.
   */
  public static ApplicationModule_ProvideHttpClient$app_googlePlayDebugFactory create(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApplicationModule_ProvideHttpClient$app_googlePlayDebugFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient$app_googlePlayDebug(HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHttpClient$app_googlePlayDebug(loggingInterceptor));
  }
}
