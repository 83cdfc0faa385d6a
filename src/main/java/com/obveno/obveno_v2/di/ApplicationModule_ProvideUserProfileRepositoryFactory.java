/*
 * Builds a UserProfileRepository from the remote UserProfileService and the local UserProfileDao.
 * On each get() the service provider is resolved before the DAO provider, and the module combines
 * them. The factory stores only the two providers.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.UserProfileDao;
import com.obveno.obveno_v2.data.remote.service.UserProfileService;
import com.obveno.obveno_v2.data.repository.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
  private final Provider<UserProfileService> remoteProvider;

  private final Provider<UserProfileDao> localProvider;

  public ApplicationModule_ProvideUserProfileRepositoryFactory(Provider<UserProfileService> remoteProvider, Provider<UserProfileDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UserProfileRepository get() {
    return provideUserProfileRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideUserProfileRepositoryFactory create(Provider<UserProfileService> remoteProvider, Provider<UserProfileDao> localProvider) {
    return new ApplicationModule_ProvideUserProfileRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Takes ready instances directly. checkNotNullFromProvides stops a null repository with
   * NullPointerException instead of passing it on.
   */
  public static UserProfileRepository provideUserProfileRepository(UserProfileService remote, UserProfileDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideUserProfileRepository(remote, local));
  }
}
