/*
 * Builds MyTasksViewModel objects for Dagger: get pulls a TaskRepository from the provider stored
 * at construction and hands it to newInstance, which calls the constructor. create wraps a
 * provider the same way, and each get call returns a new view model.
 */
package com.obveno.obveno_v2.ui.task.my_tasks;

import com.obveno.obveno_v2.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTasksViewModel_Factory implements Factory<MyTasksViewModel> {
  private final Provider<TaskRepository> repoProvider;

  public MyTasksViewModel_Factory(Provider<TaskRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyTasksViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MyTasksViewModel_Factory create(Provider<TaskRepository> repoProvider) {
    return new MyTasksViewModel_Factory(repoProvider);
  }

  public static MyTasksViewModel newInstance(TaskRepository repo) {
    return new MyTasksViewModel(repo);
  }
}
