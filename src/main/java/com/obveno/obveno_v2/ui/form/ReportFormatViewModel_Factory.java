/*
 * Builds ReportFormatViewModel objects from two providers, one for a ReportFormatRepository and
 * one for a ContentResolver. get() pulls one value from each provider per call and passes both to
 * newInstance. create() is the static way to wire the providers in.
 */
package com.obveno.obveno_v2.ui.form;

import android.content.ContentResolver;

import com.obveno.obveno_v2.data.repository.ReportFormatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFormatViewModel_Factory implements Factory<ReportFormatViewModel> {
  /**
   * Asked again on every get(), so repository lifetime follows the provider's scope.
   */
  private final Provider<ReportFormatRepository> repoProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public ReportFormatViewModel_Factory(Provider<ReportFormatRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.repoProvider = repoProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ReportFormatViewModel get() {
    // Order matters: newInstance and the ViewModel constructor both take the repository first and
    // the resolver second.
    return newInstance(repoProvider.get(), contentResolverProvider.get());
  }

  public static ReportFormatViewModel_Factory create(Provider<ReportFormatRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new ReportFormatViewModel_Factory(repoProvider, contentResolverProvider);
  }

  /**
   * Builds the ViewModel straight from values already in hand, bypassing both providers.
   */
  public static ReportFormatViewModel newInstance(ReportFormatRepository repo,
      ContentResolver contentResolver) {
    return new ReportFormatViewModel(repo, contentResolver);
  }
}
