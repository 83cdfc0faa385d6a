/*
 * Builds AddTaskViewModel objects for Dagger: get asks the stored provider for a TaskRepository
 * and passes it to newInstance, which calls the constructor. The static create method wraps a
 * provider in a new factory, and each get call returns a new view model.
 */
package com.obveno.obveno_v2.ui.task.add_task;

import com.obveno.obveno_v2.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTaskViewModel_Factory implements Factory<AddTaskViewModel> {
  private final Provider<TaskRepository> repoProvider;

  public AddTaskViewModel_Factory(Provider<TaskRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddTaskViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static AddTaskViewModel_Factory create(Provider<TaskRepository> repoProvider) {
    return new AddTaskViewModel_Factory(repoProvider);
  }

  public static AddTaskViewModel newInstance(TaskRepository repo) {
    return new AddTaskViewModel(repo);
  }
}
