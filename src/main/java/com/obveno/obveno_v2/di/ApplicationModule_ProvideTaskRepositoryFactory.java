/*
 * Creates a TaskRepository from a TaskService and a TaskDao. The remote provider is resolved
 * before the local one on every get(), and both are passed to ApplicationModule.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.TaskDao;
import com.obveno.obveno_v2.data.remote.service.TaskService;
import com.obveno.obveno_v2.data.repository.TaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTaskRepositoryFactory implements Factory<TaskRepository> {
  private final Provider<TaskService> remoteProvider;

  private final Provider<TaskDao> localProvider;

  public ApplicationModule_ProvideTaskRepositoryFactory(Provider<TaskService> remoteProvider, Provider<TaskDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public TaskRepository get() {
    return provideTaskRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideTaskRepositoryFactory create(Provider<TaskService> remoteProvider, Provider<TaskDao> localProvider) {
    return new ApplicationModule_ProvideTaskRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Direct form for prebuilt dependencies; a null from the module throws NullPointerException.
   */
  public static TaskRepository provideTaskRepository(TaskService remote, TaskDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTaskRepository(remote, local));
  }
}
