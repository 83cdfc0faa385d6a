/*
 * Supplies a PeopleRepository from a PeopleService and a PeopleDao. get() pulls each from its
 * stored provider and hands both to providePeopleRepository, which delegates to
 * ApplicationModule.INSTANCE. No repository is kept, so every get() call resolves both providers
 * and reruns the module method.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.PeopleDao;
import com.obveno.obveno_v2.data.remote.service.PeopleService;
import com.obveno.obveno_v2.data.repository.PeopleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePeopleRepositoryFactory implements Factory<PeopleRepository> {
  private final Provider<PeopleService> remoteProvider;

  private final Provider<PeopleDao> localProvider;

  public ApplicationModule_ProvidePeopleRepositoryFactory(Provider<PeopleService> remoteProvider, Provider<PeopleDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public PeopleRepository get() {
    // The service is resolved before the DAO, following Java's left-to-right argument order.
    return providePeopleRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvidePeopleRepositoryFactory create(Provider<PeopleService> remoteProvider, Provider<PeopleDao> localProvider) {
    return new ApplicationModule_ProvidePeopleRepositoryFactory(remoteProvider, localProvider);
  }

  public static PeopleRepository providePeopleRepository(PeopleService remote, PeopleDao local) {
    // checkNotNullFromProvides throws a NullPointerException rather than return a null repository.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePeopleRepository(remote, local));
  }
}
