/*
 * Supplies a NewsfeedRepository from a NewsfeedService and a NewsfeedDao. get() takes one of each
 * from the stored providers and hands them to provideNewsfeedRepository, which delegates to
 * ApplicationModule.INSTANCE and rejects null. No result is kept, so each get() call resolves both
 * providers again.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.NewsfeedDao;
import com.obveno.obveno_v2.data.remote.service.NewsfeedService;
import com.obveno.obveno_v2.data.repository.NewsfeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNewsfeedRepositoryFactory implements Factory<NewsfeedRepository> {
  private final Provider<NewsfeedService> remoteProvider;

  private final Provider<NewsfeedDao> localProvider;

  public ApplicationModule_ProvideNewsfeedRepositoryFactory(Provider<NewsfeedService> remoteProvider, Provider<NewsfeedDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public NewsfeedRepository get() {
    // Because Java evaluates arguments left to right, the service provider runs before the DAO
    // provider.
    return provideNewsfeedRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideNewsfeedRepositoryFactory create(Provider<NewsfeedService> remoteProvider, Provider<NewsfeedDao> localProvider) {
    return new ApplicationModule_ProvideNewsfeedRepositoryFactory(remoteProvider, localProvider);
  }

  public static NewsfeedRepository provideNewsfeedRepository(NewsfeedService remote, NewsfeedDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNewsfeedRepository(remote, local));
  }
}
