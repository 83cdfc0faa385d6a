/*
 * Creates WorkScheduleDetailViewModel objects for Dagger. get asks the stored provider for a
 * WorkScheduleDetailRepository and passes it to newInstance, which calls the view model
 * constructor directly.
 */
package com.obveno.obveno_v2.ui.work_availability;

import com.obveno.obveno_v2.data.repository.WorkScheduleDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkScheduleDetailViewModel_Factory implements Factory<WorkScheduleDetailViewModel> {
  private final Provider<WorkScheduleDetailRepository> repoProvider;

  public WorkScheduleDetailViewModel_Factory(
      Provider<WorkScheduleDetailRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkScheduleDetailViewModel get() {
    // Each call builds a new view model; whether the repository is shared is up to its provider.
    return newInstance(repoProvider.get());
  }

  public static WorkScheduleDetailViewModel_Factory create(
      Provider<WorkScheduleDetailRepository> repoProvider) {
    return new WorkScheduleDetailViewModel_Factory(repoProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without a factory.
   */
  public static WorkScheduleDetailViewModel newInstance(WorkScheduleDetailRepository repo) {
    return new WorkScheduleDetailViewModel(repo);
  }
}
