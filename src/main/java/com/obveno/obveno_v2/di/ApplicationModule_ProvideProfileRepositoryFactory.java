/*
 * Supplies a ProfileRepository from a ProfileService and a ProfileDao. get() takes one of each
 * from the stored providers and passes them to provideProfileRepository, which delegates to
 * ApplicationModule.INSTANCE and turns a null result into a NullPointerException. Nothing is
 * cached, so each get() call repeats the whole resolution.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.ProfileDao;
import com.obveno.obveno_v2.data.remote.service.ProfileService;
import com.obveno.obveno_v2.data.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileService> remoteProvider;

  private final Provider<ProfileDao> localProvider;

  public ApplicationModule_ProvideProfileRepositoryFactory(Provider<ProfileService> remoteProvider, Provider<ProfileDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ProfileRepository get() {
    // The service provider runs before the DAO provider, because Java evaluates arguments left to
    // right.
    return provideProfileRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideProfileRepositoryFactory create(Provider<ProfileService> remoteProvider, Provider<ProfileDao> localProvider) {
    return new ApplicationModule_ProvideProfileRepositoryFactory(remoteProvider, localProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileService remote, ProfileDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideProfileRepository(remote, local));
  }
}
