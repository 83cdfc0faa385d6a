/*
 * Supplies an HttpLoggingInterceptor that needs no inputs. get() calls
 * provideInterceptor$app_googlePlayDebug, which asks ApplicationModule.INSTANCE for one and
 * rejects null. The factory has no fields, so one instance is shared through a holder class.
 */
package com.obveno.obveno_v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideInterceptor$app_googlePlayDebugFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideInterceptor$app_googlePlayDebug();
  }

  public static ApplicationModule_ProvideInterceptor$app_googlePlayDebugFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideInterceptor$app_googlePlayDebug() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideInterceptor$app_googlePlayDebug());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideInterceptor$app_googlePlayDebugFactory INSTANCE = new ApplicationModule_ProvideInterceptor$app_googlePlayDebugFactory();
  }
}
