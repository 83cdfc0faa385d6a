/*
 * Creates NewsfeedViewModel for Dagger; get() resolves a NewsfeedRepository from the provider and
 * hands it to newInstance.
 */
package com.obveno.obveno_v2.ui.newsfeed;

import com.obveno.obveno_v2.data.repository.NewsfeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsfeedViewModel_Factory implements Factory<NewsfeedViewModel> {
  private final Provider<NewsfeedRepository> repoProvider;

  public NewsfeedViewModel_Factory(Provider<NewsfeedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewsfeedViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Returns a new factory on each call; newInstance can be used directly when a repository is
   * already at hand.
   */
  public static NewsfeedViewModel_Factory create(Provider<NewsfeedRepository> repoProvider) {
    return new NewsfeedViewModel_Factory(repoProvider);
  }

  public static NewsfeedViewModel newInstance(NewsfeedRepository repo) {
    return new NewsfeedViewModel(repo);
  }
}
