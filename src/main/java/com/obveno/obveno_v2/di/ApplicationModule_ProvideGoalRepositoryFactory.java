/*
 * Supplies GoalRepository instances. get() takes a GoalService and a GoalDao from the two stored
 * providers and passes them to provideGoalRepository, which delegates to
 * ApplicationModule.INSTANCE. No result is kept, so every get() call resolves both providers again
 * and reruns the module method.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.GoalDao;
import com.obveno.obveno_v2.data.remote.service.GoalService;
import com.obveno.obveno_v2.data.repository.GoalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGoalRepositoryFactory implements Factory<GoalRepository> {
  private final Provider<GoalService> remoteProvider;

  private final Provider<GoalDao> localProvider;

  public ApplicationModule_ProvideGoalRepositoryFactory(Provider<GoalService> remoteProvider, Provider<GoalDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GoalRepository get() {
    // Java evaluates arguments left to right, so the service provider runs before the DAO
    // provider.
    return provideGoalRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideGoalRepositoryFactory create(Provider<GoalService> remoteProvider, Provider<GoalDao> localProvider) {
    return new ApplicationModule_ProvideGoalRepositoryFactory(remoteProvider, localProvider);
  }

  public static GoalRepository provideGoalRepository(GoalService remote, GoalDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGoalRepository(remote, local));
  }
}
