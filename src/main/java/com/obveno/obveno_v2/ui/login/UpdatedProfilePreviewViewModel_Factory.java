/*
 * Builds UpdatedProfilePreviewViewModel objects for Dagger. The factory stores a
 * UserProfileRepository provider. get() fetches a repository from it and passes that to
 * newInstance, which calls the view model constructor.
 */
package com.obveno.obveno_v2.ui.login;

import com.obveno.obveno_v2.data.repository.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatedProfilePreviewViewModel_Factory implements Factory<UpdatedProfilePreviewViewModel> {
  private final Provider<UserProfileRepository> repoProvider;

  public UpdatedProfilePreviewViewModel_Factory(Provider<UserProfileRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdatedProfilePreviewViewModel get() {
    // A new view model is created each time. Repository sharing depends on the provider's scope.
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps a provider in a new factory, so each call returns a distinct factory object.
   */
  public static UpdatedProfilePreviewViewModel_Factory create(
      Provider<UserProfileRepository> repoProvider) {
    return new UpdatedProfilePreviewViewModel_Factory(repoProvider);
  }

  public static UpdatedProfilePreviewViewModel newInstance(UserProfileRepository repo) {
    return new UpdatedProfilePreviewViewModel(repo);
  }
}
