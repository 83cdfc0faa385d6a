/*
 * Builds UpdateYourDetailsAfterLoginViewModel objects for Dagger. The stored UserProfileRepository
 * provider is read on every get(), and the repository it returns goes to newInstance, which calls
 * the constructor. create() builds a factory around a given provider.
 */
package com.obveno.obveno_v2.ui.login;

import com.obveno.obveno_v2.data.repository.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateYourDetailsAfterLoginViewModel_Factory implements Factory<UpdateYourDetailsAfterLoginViewModel> {
  private final Provider<UserProfileRepository> repoProvider;

  public UpdateYourDetailsAfterLoginViewModel_Factory(
      Provider<UserProfileRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateYourDetailsAfterLoginViewModel get() {
    // Each call builds a separate view model. The repository comes from the provider at call time,
    // not when the factory is built.
    return newInstance(repoProvider.get());
  }

  public static UpdateYourDetailsAfterLoginViewModel_Factory create(
      Provider<UserProfileRepository> repoProvider) {
    return new UpdateYourDetailsAfterLoginViewModel_Factory(repoProvider);
  }

  /**
   * Direct construction path that skips the provider when a repository is already available.
   */
  public static UpdateYourDetailsAfterLoginViewModel newInstance(UserProfileRepository repo) {
    return new UpdateYourDetailsAfterLoginViewModel(repo);
  }
}
