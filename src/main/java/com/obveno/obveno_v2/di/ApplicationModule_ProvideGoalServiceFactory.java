/*
 * Supplies a GoalService. Each get() call takes a Retrofit from the stored provider and hands it
 * to provideGoalService, which delegates to ApplicationModule.INSTANCE.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.GoalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGoalServiceFactory implements Factory<GoalService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideGoalServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoalService get() {
    return provideGoalService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideGoalServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideGoalServiceFactory(retrofitProvider);
  }

  public static GoalService provideGoalService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGoalService(retrofit));
  }
}
