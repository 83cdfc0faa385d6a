/*
 * Supplies the work-schedule detail service to Dagger. It takes a Retrofit from its provider and
 * hands it to the shared ApplicationModule INSTANCE's provideWorkScheduleDetailService. The
 * instance get() and the static provideWorkScheduleDetailService end in the same module call and
 * null check, so either path can be used.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.WorkScheduleDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideWorkScheduleDetailServiceFactory implements Factory<WorkScheduleDetailService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideWorkScheduleDetailServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkScheduleDetailService get() {
    // Nothing is cached here, so each get() asks the Retrofit provider again and calls the module
    // again.
    return provideWorkScheduleDetailService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideWorkScheduleDetailServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideWorkScheduleDetailServiceFactory(retrofitProvider);
  }

  public static WorkScheduleDetailService provideWorkScheduleDetailService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideWorkScheduleDetailService(retrofit));
  }
}
