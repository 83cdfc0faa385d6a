/*
 * Assembles an AllergyRepository from two dependencies: an AllergyService for the remote side and
 * an AllergyDao for the local side. Each is pulled from its own provider when get() runs, then
 * passed to the module method.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AllergyDao;
import com.obveno.obveno_v2.data.remote.service.AllergyService;
import com.obveno.obveno_v2.data.repository.AllergyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAllergyRepositoryFactory implements Factory<AllergyRepository> {
  private final Provider<AllergyService> remoteProvider;

  private final Provider<AllergyDao> localProvider;

  public ApplicationModule_ProvideAllergyRepositoryFactory(Provider<AllergyService> remoteProvider, Provider<AllergyDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AllergyRepository get() {
    // Java evaluates arguments left to right, so the remote service is obtained before the DAO. If
    // the first provider throws, the second is never asked.
    return provideAllergyRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideAllergyRepositoryFactory create(Provider<AllergyService> remoteProvider, Provider<AllergyDao> localProvider) {
    return new ApplicationModule_ProvideAllergyRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Parameter order is remote then local, matching the module method. A null return fails with a
   * NullPointerException.
   */
  public static AllergyRepository provideAllergyRepository(AllergyService remote, AllergyDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAllergyRepository(remote, local));
  }
}
