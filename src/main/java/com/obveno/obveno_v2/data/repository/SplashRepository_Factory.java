/*
 * Supplies SplashRepository objects to Dagger: the factory keeps a SplashService provider and a
 * SplashDao provider, and get() combines one value from each into a new repository through
 * newInstance.
 */
package com.obveno.obveno_v2.data.repository;

import com.obveno.obveno_v2.data.local.SplashDao;
import com.obveno.obveno_v2.data.remote.service.SplashService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<SplashService> remoteProvider;

  private final Provider<SplashDao> localProvider;

  public SplashRepository_Factory(Provider<SplashService> remoteProvider,
      Provider<SplashDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public SplashRepository get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static SplashRepository_Factory create(Provider<SplashService> remoteProvider,
      Provider<SplashDao> localProvider) {
    return new SplashRepository_Factory(remoteProvider, localProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and want to skip the providers;
   * get() uses the same constructor call.
   */
  public static SplashRepository newInstance(SplashService remote, SplashDao local) {
    return new SplashRepository(remote, local);
  }
}
