/*
 * Combines a ClientLeaveService and a ClientLeaveDao into a ClientLeaveRepository. get() takes the
 * service from remoteProvider, then the DAO from localProvider, and passes both to
 * ApplicationModule.INSTANCE.provideClientLeaveRepository, whose result must not be null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.ClientLeaveDao;
import com.obveno.obveno_v2.data.remote.service.ClientLeaveService;
import com.obveno.obveno_v2.data.repository.ClientLeaveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideClientLeaveRepositoryFactory implements Factory<ClientLeaveRepository> {
  /**
   * Typed as ClientLeaveService, the same type that ApplicationModule_ProvideClientLeavesFactory
   * produces.
   */
  private final Provider<ClientLeaveService> remoteProvider;

  private final Provider<ClientLeaveDao> localProvider;

  public ApplicationModule_ProvideClientLeaveRepositoryFactory(Provider<ClientLeaveService> remoteProvider, Provider<ClientLeaveDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ClientLeaveRepository get() {
    // The service is resolved before the DAO, following left-to-right argument evaluation.
    return provideClientLeaveRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideClientLeaveRepositoryFactory create(Provider<ClientLeaveService> remoteProvider, Provider<ClientLeaveDao> localProvider) {
    return new ApplicationModule_ProvideClientLeaveRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Direct entry point for callers that already hold both dependencies. A null result throws a
   * NullPointerException.
   */
  public static ClientLeaveRepository provideClientLeaveRepository(ClientLeaveService remote, ClientLeaveDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideClientLeaveRepository(remote, local));
  }
}
