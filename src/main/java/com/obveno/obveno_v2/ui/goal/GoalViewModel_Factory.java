/*
 * Builds GoalViewModel objects from a GoalRepository provider and a ContentResolver provider.
 * get() takes one value from each provider per call and forwards them to newInstance. create()
 * wraps existing providers in a new factory.
 */
package com.obveno.obveno_v2.ui.goal;

import android.content.ContentResolver;

import com.obveno.obveno_v2.data.repository.GoalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalViewModel_Factory implements Factory<GoalViewModel> {
  /**
   * Read on every get(), so whether view models share a repository depends on the provider's
   * scope.
   */
  private final Provider<GoalRepository> repoProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public GoalViewModel_Factory(Provider<GoalRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.repoProvider = repoProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public GoalViewModel get() {
    // Order matters: newInstance and the GoalViewModel constructor both take the repository first
    // and the resolver second.
    return newInstance(repoProvider.get(), contentResolverProvider.get());
  }

  public static GoalViewModel_Factory create(Provider<GoalRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new GoalViewModel_Factory(repoProvider, contentResolverProvider);
  }

  /**
   * Constructs the view model directly from concrete values, with no providers involved.
   */
  public static GoalViewModel newInstance(GoalRepository repo, ContentResolver contentResolver) {
    return new GoalViewModel(repo, contentResolver);
  }
}
