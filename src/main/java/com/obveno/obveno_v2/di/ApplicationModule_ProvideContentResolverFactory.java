/*
 * Supplies an Android ContentResolver derived from the application Context. get() pulls the
 * Context from its provider and passes it to ApplicationModule.INSTANCE.provideContentResolver,
 * rejecting a null result.
 */
package com.obveno.obveno_v2.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideContentResolverFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(appContextProvider.get());
  }

  public static ApplicationModule_ProvideContentResolverFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideContentResolverFactory(appContextProvider);
  }

  /**
   * The qualifier selects which Context binding Hilt injects. A null return throws a
   * NullPointerException.
   */
  public static ContentResolver provideContentResolver(@ApplicationContext Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideContentResolver(appContext));
  }
}
