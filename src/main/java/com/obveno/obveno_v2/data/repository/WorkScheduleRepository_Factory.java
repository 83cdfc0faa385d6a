/*
 * Supplies WorkScheduleRepository objects to Dagger from a WorkScheduleService provider and a
 * WorkScheduleDao provider. get() resolves both on each call and passes them to newInstance;
 * callers holding ready-made dependencies can call newInstance directly.
 */
package com.obveno.obveno_v2.data.repository;

import com.obveno.obveno_v2.data.local.WorkScheduleDao;
import com.obveno.obveno_v2.data.remote.service.WorkScheduleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkScheduleRepository_Factory implements Factory<WorkScheduleRepository> {
  private final Provider<WorkScheduleService> remoteProvider;

  private final Provider<WorkScheduleDao> localProvider;

  public WorkScheduleRepository_Factory(Provider<WorkScheduleService> remoteProvider,
      Provider<WorkScheduleDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public WorkScheduleRepository get() {
    // The remote provider is resolved before the local one, and a fresh repository is built every
    // time.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static WorkScheduleRepository_Factory create(Provider<WorkScheduleService> remoteProvider,
      Provider<WorkScheduleDao> localProvider) {
    return new WorkScheduleRepository_Factory(remoteProvider, localProvider);
  }

  public static WorkScheduleRepository newInstance(WorkScheduleService remote,
      WorkScheduleDao local) {
    return new WorkScheduleRepository(remote, local);
  }
}
