/*
 * Builds CaseNoteAddViewModel instances for Dagger. get pulls a ProfileRepository and a
 * ContentResolver from the two stored providers on every call and hands them to newInstance, which
 * calls the view model's constructor in that argument order.
 */
package com.obveno.obveno_v2.ui.case_note;

import android.content.ContentResolver;

import com.obveno.obveno_v2.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseNoteAddViewModel_Factory implements Factory<CaseNoteAddViewModel> {
  private final Provider<ProfileRepository> repoProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public CaseNoteAddViewModel_Factory(Provider<ProfileRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.repoProvider = repoProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Both providers are asked again on each call, so whether two view models share a repository or
   * resolver depends only on how those providers are scoped.
   */
  @Override
  public CaseNoteAddViewModel get() {
    return newInstance(repoProvider.get(), contentResolverProvider.get());
  }

  public static CaseNoteAddViewModel_Factory create(Provider<ProfileRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new CaseNoteAddViewModel_Factory(repoProvider, contentResolverProvider);
  }

  /**
   * Static path that bypasses providers, for callers that already hold both dependencies.
   */
  public static CaseNoteAddViewModel newInstance(ProfileRepository repo,
      ContentResolver contentResolver) {
    return new CaseNoteAddViewModel(repo, contentResolver);
  }
}
