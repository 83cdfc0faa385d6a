/*
 * Supplies WorkScheduleDetailRepository objects to Dagger. Construction or create() stores a
 * provider for WorkScheduleDetailService and one for WorkScheduleDetailDao; each get() resolves
 * both and forwards them to newInstance, which builds the repository.
 */
package com.obveno.obveno_v2.data.repository;

import com.obveno.obveno_v2.data.local.WorkScheduleDetailDao;
import com.obveno.obveno_v2.data.remote.service.WorkScheduleDetailService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkScheduleDetailRepository_Factory implements Factory<WorkScheduleDetailRepository> {
  private final Provider<WorkScheduleDetailService> remoteProvider;

  private final Provider<WorkScheduleDetailDao> localProvider;

  public WorkScheduleDetailRepository_Factory(
      Provider<WorkScheduleDetailService> remoteProvider,
      Provider<WorkScheduleDetailDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public WorkScheduleDetailRepository get() {
    // No instance is kept, so two calls return two distinct repositories even if the providers
    // hand back the same service and DAO.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static WorkScheduleDetailRepository_Factory create(
      Provider<WorkScheduleDetailService> remoteProvider,
      Provider<WorkScheduleDetailDao> localProvider) {
    return new WorkScheduleDetailRepository_Factory(remoteProvider, localProvider);
  }

  public static WorkScheduleDetailRepository newInstance(WorkScheduleDetailService remote,
      WorkScheduleDetailDao local) {
    // The remote dependency comes first, matching the constructor's parameter order.
    return new WorkScheduleDetailRepository(remote, local);
  }
}
