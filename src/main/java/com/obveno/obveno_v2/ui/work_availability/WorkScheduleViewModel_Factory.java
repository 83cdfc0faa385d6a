/*
 * Creates WorkScheduleViewModel objects for Dagger. get asks the stored provider for a
 * WorkScheduleRepository and hands it to newInstance, which calls the constructor.
 */
package com.obveno.obveno_v2.ui.work_availability;

import com.obveno.obveno_v2.data.repository.WorkScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkScheduleViewModel_Factory implements Factory<WorkScheduleViewModel> {
  private final Provider<WorkScheduleRepository> repoProvider;

  public WorkScheduleViewModel_Factory(Provider<WorkScheduleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkScheduleViewModel get() {
    // Builds a new view model on every call; repository sharing depends on the provider's binding.
    return newInstance(repoProvider.get());
  }

  public static WorkScheduleViewModel_Factory create(Provider<WorkScheduleRepository> repoProvider) {
    // Only stores the provider; no repository is requested until get.
    return new WorkScheduleViewModel_Factory(repoProvider);
  }

  public static WorkScheduleViewModel newInstance(WorkScheduleRepository repo) {
    return new WorkScheduleViewModel(repo);
  }
}
