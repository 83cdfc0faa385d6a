/*
 * Assembles a FormRepository from a FormService and a FormDao. Each is pulled from its provider
 * when get() runs and passed to ApplicationModule.INSTANCE.provideFormRepository, and the
 * repository must not be null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.FormDao;
import com.obveno.obveno_v2.data.remote.service.FormService;
import com.obveno.obveno_v2.data.repository.FormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFormRepositoryFactory implements Factory<FormRepository> {
  private final Provider<FormService> remoteProvider;

  private final Provider<FormDao> localProvider;

  public ApplicationModule_ProvideFormRepositoryFactory(Provider<FormService> remoteProvider, Provider<FormDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public FormRepository get() {
    // The service is obtained before the DAO, following left-to-right argument evaluation.
    return provideFormRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideFormRepositoryFactory create(Provider<FormService> remoteProvider, Provider<FormDao> localProvider) {
    return new ApplicationModule_ProvideFormRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Static route for callers that already hold both pieces. A null result throws.
   */
  public static FormRepository provideFormRepository(FormService remote, FormDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFormRepository(remote, local));
  }
}
