/*
 * Builds PeopleViewModel for Dagger, asking the provider for a PeopleRepository each time get()
 * runs.
 */
package com.obveno.obveno_v2.ui.people;

import com.obveno.obveno_v2.data.repository.PeopleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleViewModel_Factory implements Factory<PeopleViewModel> {
  /**
   * A provider is kept rather than a repository, so every get() resolves the dependency again.
   */
  private final Provider<PeopleRepository> repoProvider;

  public PeopleViewModel_Factory(Provider<PeopleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PeopleViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static PeopleViewModel_Factory create(Provider<PeopleRepository> repoProvider) {
    return new PeopleViewModel_Factory(repoProvider);
  }

  /**
   * Static path that skips the provider when the caller already holds a repository.
   */
  public static PeopleViewModel newInstance(PeopleRepository repo) {
    return new PeopleViewModel(repo);
  }
}
