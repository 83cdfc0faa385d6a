/*
 * Builds ContentCategoryViewModel instances for Dagger. get pulls a ContentCategoryRepository from
 * the stored provider on every call and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.obveno.obveno_v2.ui.content_category;

import com.obveno.obveno_v2.data.repository.ContentCategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentCategoryViewModel_Factory implements Factory<ContentCategoryViewModel> {
  private final Provider<ContentCategoryRepository> repoProvider;

  public ContentCategoryViewModel_Factory(Provider<ContentCategoryRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * The provider is asked again on each call, so whether view models share a repository depends on
   * that provider's scope.
   */
  @Override
  public ContentCategoryViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ContentCategoryViewModel_Factory create(
      Provider<ContentCategoryRepository> repoProvider) {
    return new ContentCategoryViewModel_Factory(repoProvider);
  }

  /**
   * Static path that bypasses the provider, for callers already holding a repository.
   */
  public static ContentCategoryViewModel newInstance(ContentCategoryRepository repo) {
    return new ContentCategoryViewModel(repo);
  }
}
