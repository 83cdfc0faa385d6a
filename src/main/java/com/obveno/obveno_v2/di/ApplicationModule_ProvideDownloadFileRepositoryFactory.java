/*
 * Builds a DownloadFileRepository from a DownloadService and a ProfileDao. get() pulls both from
 * providers and hands them to ApplicationModule.INSTANCE.provideDownloadFileRepository, with a
 * non-null check on the result.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.ProfileDao;
import com.obveno.obveno_v2.data.remote.service.DownloadService;
import com.obveno.obveno_v2.data.repository.DownloadFileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDownloadFileRepositoryFactory implements Factory<DownloadFileRepository> {
  private final Provider<DownloadService> remoteProvider;

  /**
   * Unlike the other repository factories here, the local side is a ProfileDao rather than a DAO
   * named after the repository.
   */
  private final Provider<ProfileDao> localProvider;

  public ApplicationModule_ProvideDownloadFileRepositoryFactory(Provider<DownloadService> remoteProvider, Provider<ProfileDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public DownloadFileRepository get() {
    // The service is resolved before the DAO because Java evaluates arguments left to right.
    return provideDownloadFileRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideDownloadFileRepositoryFactory create(Provider<DownloadService> remoteProvider, Provider<ProfileDao> localProvider) {
    return new ApplicationModule_ProvideDownloadFileRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * A null from the module raises a NullPointerException.
   */
  public static DownloadFileRepository provideDownloadFileRepository(DownloadService remote, ProfileDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDownloadFileRepository(remote, local));
  }
}
