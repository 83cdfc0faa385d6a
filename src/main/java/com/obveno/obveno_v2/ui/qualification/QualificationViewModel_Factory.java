/*
 * Builds QualificationViewModel instances for Dagger from a QualificationRepository provider.
 * get() reads the provider and hands the result to newInstance, which calls the constructor.
 * create() wraps the provider in a new factory.
 */
package com.obveno.obveno_v2.ui.qualification;

import com.obveno.obveno_v2.data.repository.QualificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationViewModel_Factory implements Factory<QualificationViewModel> {
  private final Provider<QualificationRepository> repoProvider;

  public QualificationViewModel_Factory(Provider<QualificationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QualificationViewModel get() {
    // No instance is cached here, so each call yields a new view model.
    return newInstance(repoProvider.get());
  }

  public static QualificationViewModel_Factory create(
      Provider<QualificationRepository> repoProvider) {
    return new QualificationViewModel_Factory(repoProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static QualificationViewModel newInstance(QualificationRepository repo) {
    return new QualificationViewModel(repo);
  }
}
