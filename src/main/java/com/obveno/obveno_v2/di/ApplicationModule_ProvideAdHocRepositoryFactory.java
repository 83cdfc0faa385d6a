/*
 * Supplies AdHocRepository objects for injection: get fetches the remote service and the local DAO
 * from their providers and hands both to ApplicationModule.INSTANCE.provideAdHocRepository. The
 * constructor and create only store the two providers, so nothing is resolved until get is called.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AdHocDao;
import com.obveno.obveno_v2.data.remote.service.AdHocService;
import com.obveno.obveno_v2.data.repository.AdHocRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdHocRepositoryFactory implements Factory<AdHocRepository> {
  private final Provider<AdHocService> remoteProvider;

  private final Provider<AdHocDao> localProvider;

  public ApplicationModule_ProvideAdHocRepositoryFactory(Provider<AdHocService> remoteProvider, Provider<AdHocDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AdHocRepository get() {
    // Both dependencies are resolved again on each call, service first and DAO second; this
    // factory keeps no instance between calls.
    return provideAdHocRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideAdHocRepositoryFactory create(Provider<AdHocService> remoteProvider, Provider<AdHocDao> localProvider) {
    return new ApplicationModule_ProvideAdHocRepositoryFactory(remoteProvider, localProvider);
  }

  public static AdHocRepository provideAdHocRepository(AdHocService remote, AdHocDao local) {
    // A null repository from the module method makes checkNotNullFromProvides throw instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAdHocRepository(remote, local));
  }
}
