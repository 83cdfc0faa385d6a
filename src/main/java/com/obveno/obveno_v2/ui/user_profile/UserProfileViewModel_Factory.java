/*
 * Builds a UserProfileViewModel from a UserProfileRepository. Get takes a repository from the
 * stored provider on each call and hands it to newInstance, so every call makes a new view model.
 */
package com.obveno.obveno_v2.ui.user_profile;

import com.obveno.obveno_v2.data.repository.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<UserProfileRepository> repoProvider;

  public UserProfileViewModel_Factory(Provider<UserProfileRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UserProfileViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<UserProfileRepository> repoProvider) {
    return new UserProfileViewModel_Factory(repoProvider);
  }

  /**
   * Builds the view model directly from a repository that is already at hand, without going
   * through a provider.
   */
  public static UserProfileViewModel newInstance(UserProfileRepository repo) {
    return new UserProfileViewModel(repo);
  }
}
