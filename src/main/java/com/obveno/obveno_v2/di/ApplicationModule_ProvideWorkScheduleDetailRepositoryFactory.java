/*
 * Assembles a WorkScheduleDetailRepository from a WorkScheduleDetailService and a
 * WorkScheduleDetailDao. Each get() resolves the remote provider first, then the local one, and
 * passes both to ApplicationModule. Because only providers are stored, every call yields whatever
 * the module builds at that moment.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.WorkScheduleDetailDao;
import com.obveno.obveno_v2.data.remote.service.WorkScheduleDetailService;
import com.obveno.obveno_v2.data.repository.WorkScheduleDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWorkScheduleDetailRepositoryFactory implements Factory<WorkScheduleDetailRepository> {
  private final Provider<WorkScheduleDetailService> remoteProvider;

  private final Provider<WorkScheduleDetailDao> localProvider;

  public ApplicationModule_ProvideWorkScheduleDetailRepositoryFactory(Provider<WorkScheduleDetailService> remoteProvider, Provider<WorkScheduleDetailDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public WorkScheduleDetailRepository get() {
    return provideWorkScheduleDetailRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideWorkScheduleDetailRepositoryFactory create(Provider<WorkScheduleDetailService> remoteProvider, Provider<WorkScheduleDetailDao> localProvider) {
    return new ApplicationModule_ProvideWorkScheduleDetailRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Accepts prebuilt service and DAO. A null repository from the module is reported as a
   * NullPointerException at creation instead of failing later in a caller.
   */
  public static WorkScheduleDetailRepository provideWorkScheduleDetailRepository(WorkScheduleDetailService remote, WorkScheduleDetailDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideWorkScheduleDetailRepository(remote, local));
  }
}
