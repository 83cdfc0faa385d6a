/*
 * Supplies an IncomingCallRepository built from an IncomingCallService and an IncomingCallDao.
 * get() pulls one of each from the stored providers and passes them to
 * provideIncomingCallRepository, which delegates to ApplicationModule.INSTANCE and turns a null
 * result into a NullPointerException. Nothing is cached, so each get() call repeats the whole
 * resolution.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.IncomingCallDao;
import com.obveno.obveno_v2.data.remote.service.IncomingCallService;
import com.obveno.obveno_v2.data.repository.IncomingCallRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideIncomingCallRepositoryFactory implements Factory<IncomingCallRepository> {
  private final Provider<IncomingCallService> remoteProvider;

  private final Provider<IncomingCallDao> localProvider;

  public ApplicationModule_ProvideIncomingCallRepositoryFactory(Provider<IncomingCallService> remoteProvider, Provider<IncomingCallDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public IncomingCallRepository get() {
    // The remote argument is evaluated first, so the service's provider runs before the DAO's
    // provider.
    return provideIncomingCallRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideIncomingCallRepositoryFactory create(Provider<IncomingCallService> remoteProvider, Provider<IncomingCallDao> localProvider) {
    return new ApplicationModule_ProvideIncomingCallRepositoryFactory(remoteProvider, localProvider);
  }

  public static IncomingCallRepository provideIncomingCallRepository(IncomingCallService remote, IncomingCallDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideIncomingCallRepository(remote, local));
  }
}
