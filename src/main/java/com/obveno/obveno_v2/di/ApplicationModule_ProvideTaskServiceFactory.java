/*
 * Provides the TaskService from a Retrofit instance that retrofitProvider supplies each time get()
 * runs. The service is the remote source for the task repository factory.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.TaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideTaskServiceFactory implements Factory<TaskService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideTaskServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskService get() {
    return provideTaskService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideTaskServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideTaskServiceFactory(retrofitProvider);
  }

  /**
   * Static helper; a null service from the module becomes a NullPointerException.
   */
  public static TaskService provideTaskService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTaskService(retrofit));
  }
}
