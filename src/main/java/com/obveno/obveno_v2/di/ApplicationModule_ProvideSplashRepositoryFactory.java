/*
 * Builds a SplashRepository that pairs the remote SplashService with the local SplashDao. get()
 * resolves the service provider first and the DAO provider second, then delegates to
 * ApplicationModule.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.SplashDao;
import com.obveno.obveno_v2.data.remote.service.SplashService;
import com.obveno.obveno_v2.data.repository.SplashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final Provider<SplashService> remoteProvider;

  private final Provider<SplashDao> localProvider;

  public ApplicationModule_ProvideSplashRepositoryFactory(Provider<SplashService> remoteProvider, Provider<SplashDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public SplashRepository get() {
    return provideSplashRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideSplashRepositoryFactory create(Provider<SplashService> remoteProvider, Provider<SplashDao> localProvider) {
    return new ApplicationModule_ProvideSplashRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Takes both dependencies directly; a null repository from the module throws
   * NullPointerException instead of being returned.
   */
  public static SplashRepository provideSplashRepository(SplashService remote, SplashDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSplashRepository(remote, local));
  }
}
