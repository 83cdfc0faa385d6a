/*
 * Supplies the work-schedule service by passing a Retrofit from its provider to the module's
 * provideWorkScheduleService, then null-checking the result.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.WorkScheduleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideWorkScheduleServiceFactory implements Factory<WorkScheduleService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideWorkScheduleServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkScheduleService get() {
    // Each call resolves Retrofit again and invokes the module once more.
    return provideWorkScheduleService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideWorkScheduleServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideWorkScheduleServiceFactory(retrofitProvider);
  }

  public static WorkScheduleService provideWorkScheduleService(Retrofit retrofit) {
    // A null from the module raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideWorkScheduleService(retrofit));
  }
}
