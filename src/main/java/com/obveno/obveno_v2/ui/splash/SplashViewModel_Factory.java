/*
 * Builds SplashViewModel objects for Dagger: get takes a SplashRepository from the provider stored
 * at construction and passes it to newInstance, which calls the constructor. create wraps a
 * provider the same way, and each get call returns a new view model.
 */
package com.obveno.obveno_v2.ui.splash;

import com.obveno.obveno_v2.data.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> repoProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repoProvider) {
    return new SplashViewModel_Factory(repoProvider);
  }

  public static SplashViewModel newInstance(SplashRepository repo) {
    return new SplashViewModel(repo);
  }
}
