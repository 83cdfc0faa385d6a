/*
 * Builds QualificationDetailViewModel instances for Dagger from a QualificationRepository and a
 * ContentResolver. Each get() reads both providers, repository first, and passes the results to
 * newInstance, which calls the constructor. create() only wraps the two providers in a new
 * factory.
 */
package com.obveno.obveno_v2.ui.qualification;

import android.content.ContentResolver;

import com.obveno.obveno_v2.data.repository.QualificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationDetailViewModel_Factory implements Factory<QualificationDetailViewModel> {
  private final Provider<QualificationRepository> repoProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public QualificationDetailViewModel_Factory(Provider<QualificationRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.repoProvider = repoProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public QualificationDetailViewModel get() {
    // The factory keeps no view model of its own, so every get() constructs a new one. Whether the
    // repository and resolver are shared depends on the providers.
    return newInstance(repoProvider.get(), contentResolverProvider.get());
  }

  public static QualificationDetailViewModel_Factory create(
      Provider<QualificationRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new QualificationDetailViewModel_Factory(repoProvider, contentResolverProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without
   * providers.
   */
  public static QualificationDetailViewModel newInstance(QualificationRepository repo,
      ContentResolver contentResolver) {
    return new QualificationDetailViewModel(repo, contentResolver);
  }
}
