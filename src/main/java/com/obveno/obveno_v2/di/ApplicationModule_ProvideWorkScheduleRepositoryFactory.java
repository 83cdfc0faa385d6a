/*
 * Builds the work-schedule repository from a remote service and a local DAO, each taken from its
 * own provider. Both are passed to the shared module's provideWorkScheduleRepository, and the
 * result is null-checked before it is returned.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.WorkScheduleDao;
import com.obveno.obveno_v2.data.remote.service.WorkScheduleService;
import com.obveno.obveno_v2.data.repository.WorkScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWorkScheduleRepositoryFactory implements Factory<WorkScheduleRepository> {
  private final Provider<WorkScheduleService> remoteProvider;

  private final Provider<WorkScheduleDao> localProvider;

  public ApplicationModule_ProvideWorkScheduleRepositoryFactory(
      Provider<WorkScheduleService> remoteProvider, Provider<WorkScheduleDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public WorkScheduleRepository get() {
    // The remote provider is queried before the local one, and each get() repeats both lookups and
    // the module call with nothing kept between calls.
    return provideWorkScheduleRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideWorkScheduleRepositoryFactory create(
      Provider<WorkScheduleService> remoteProvider, Provider<WorkScheduleDao> localProvider) {
    return new ApplicationModule_ProvideWorkScheduleRepositoryFactory(remoteProvider, localProvider);
  }

  public static WorkScheduleRepository provideWorkScheduleRepository(
      WorkScheduleService remote, WorkScheduleDao local) {
    // Arguments go in the module method's order, remote first and local second. A null result
    // throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideWorkScheduleRepository(remote, local));
  }
}
