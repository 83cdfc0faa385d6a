/*
 * Creates an EmergencyPlanRepository from an EmergencyPlanService and an EmergencyPlanDao. get()
 * resolves the service provider, then the DAO provider, and passes the pair to
 * ApplicationModule.INSTANCE.provideEmergencyPlanRepository. A null result fails immediately.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.EmergencyPlanDao;
import com.obveno.obveno_v2.data.remote.service.EmergencyPlanService;
import com.obveno.obveno_v2.data.repository.EmergencyPlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEmergencyPlanRepositoryFactory implements Factory<EmergencyPlanRepository> {
  /**
   * Supplies the remote argument, resolved first on each get().
   */
  private final Provider<EmergencyPlanService> remoteProvider;

  /**
   * Supplies the local argument, resolved second.
   */
  private final Provider<EmergencyPlanDao> localProvider;

  public ApplicationModule_ProvideEmergencyPlanRepositoryFactory(Provider<EmergencyPlanService> remoteProvider, Provider<EmergencyPlanDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public EmergencyPlanRepository get() {
    return provideEmergencyPlanRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideEmergencyPlanRepositoryFactory create(Provider<EmergencyPlanService> remoteProvider, Provider<EmergencyPlanDao> localProvider) {
    return new ApplicationModule_ProvideEmergencyPlanRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Accepts ready instances without providers. It throws a NullPointerException on a null module
   * result.
   */
  public static EmergencyPlanRepository provideEmergencyPlanRepository(EmergencyPlanService remote, EmergencyPlanDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideEmergencyPlanRepository(remote, local));
  }
}
