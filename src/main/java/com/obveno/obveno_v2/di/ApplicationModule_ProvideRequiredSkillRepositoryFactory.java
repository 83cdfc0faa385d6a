/*
 * Assembles a ClientRequiredSkillRepository from a ClientRequiredSkillsService and a
 * RequiredSkillDao. On each get() the remote provider is resolved before the local one, and both
 * go to ApplicationModule.provideRequiredSkillRepository. The factory holds only the two
 * providers, so each call asks the module again.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.RequiredSkillDao;
import com.obveno.obveno_v2.data.remote.service.ClientRequiredSkillsService;
import com.obveno.obveno_v2.data.repository.ClientRequiredSkillRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRequiredSkillRepositoryFactory implements Factory<ClientRequiredSkillRepository> {
  private final Provider<ClientRequiredSkillsService> remoteProvider;

  private final Provider<RequiredSkillDao> localProvider;

  public ApplicationModule_ProvideRequiredSkillRepositoryFactory(Provider<ClientRequiredSkillsService> remoteProvider, Provider<RequiredSkillDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ClientRequiredSkillRepository get() {
    return provideRequiredSkillRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideRequiredSkillRepositoryFactory create(Provider<ClientRequiredSkillsService> remoteProvider, Provider<RequiredSkillDao> localProvider) {
    return new ApplicationModule_ProvideRequiredSkillRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Static route that takes already-built service and DAO. checkNotNullFromProvides turns a null
   * repository into a NullPointerException at the point of creation.
   */
  public static ClientRequiredSkillRepository provideRequiredSkillRepository(ClientRequiredSkillsService remote, RequiredSkillDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRequiredSkillRepository(remote, local));
  }
}
