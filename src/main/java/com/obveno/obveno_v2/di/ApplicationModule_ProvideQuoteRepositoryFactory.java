/*
 * Supplies a QuoteRepository from a QuoteService and a QuoteDao. get() pulls each from its stored
 * provider and hands both to provideQuoteRepository, which delegates to
 * ApplicationModule.INSTANCE. No repository is kept, so every get() call resolves both providers
 * and reruns the module method.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.QuoteDao;
import com.obveno.obveno_v2.data.remote.service.QuoteService;
import com.obveno.obveno_v2.data.repository.QuoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideQuoteRepositoryFactory implements Factory<QuoteRepository> {
  private final Provider<QuoteService> remoteProvider;

  private final Provider<QuoteDao> localProvider;

  public ApplicationModule_ProvideQuoteRepositoryFactory(Provider<QuoteService> remoteProvider, Provider<QuoteDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public QuoteRepository get() {
    // The service provider runs before the DAO provider.
    return provideQuoteRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideQuoteRepositoryFactory create(Provider<QuoteService> remoteProvider, Provider<QuoteDao> localProvider) {
    return new ApplicationModule_ProvideQuoteRepositoryFactory(remoteProvider, localProvider);
  }

  public static QuoteRepository provideQuoteRepository(QuoteService remote, QuoteDao local) {
    // checkNotNullFromProvides throws a NullPointerException rather than return a null repository.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideQuoteRepository(remote, local));
  }
}
