/*
 * Supplies TaskRepository objects to Dagger by combining a TaskService and a TaskDao drawn from
 * two providers held since construction.
 */
package com.obveno.obveno_v2.data.repository;

import com.obveno.obveno_v2.data.local.TaskDao;
import com.obveno.obveno_v2.data.remote.service.TaskService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<TaskService> remoteProvider;

  private final Provider<TaskDao> localProvider;

  public TaskRepository_Factory(Provider<TaskService> remoteProvider,
      Provider<TaskDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public TaskRepository get() {
    // Every call asks both providers again and returns a new repository; the remote provider is
    // resolved first since arguments evaluate left to right.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static TaskRepository_Factory create(Provider<TaskService> remoteProvider,
      Provider<TaskDao> localProvider) {
    return new TaskRepository_Factory(remoteProvider, localProvider);
  }

  public static TaskRepository newInstance(TaskService remote, TaskDao local) {
    return new TaskRepository(remote, local);
  }
}
