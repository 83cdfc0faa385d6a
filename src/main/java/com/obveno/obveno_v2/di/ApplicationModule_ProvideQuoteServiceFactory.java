/*
 * Supplies a QuoteService. get() fetches a Retrofit from the stored provider and passes it to
 * provideQuoteService, which asks ApplicationModule.INSTANCE for the service built on it.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.QuoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideQuoteServiceFactory implements Factory<QuoteService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideQuoteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuoteService get() {
    return provideQuoteService(retrofitProvider.get());
  }

  /**
   * Only wraps the constructor.
   */
  public static ApplicationModule_ProvideQuoteServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideQuoteServiceFactory(retrofitProvider);
  }

  public static QuoteService provideQuoteService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideQuoteService(retrofit));
  }
}
