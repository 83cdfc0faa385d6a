/*
 * Creates a CreateAdHocViewModel around an AdHocRepository taken from a provider. create wraps the
 * provider, get resolves it, and newInstance calls the constructor.
 */
package com.obveno.obveno_v2.ui.adhoc;

import com.obveno.obveno_v2.data.repository.AdHocRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAdHocViewModel_Factory implements Factory<CreateAdHocViewModel> {
  private final Provider<AdHocRepository> repoProvider;

  public CreateAdHocViewModel_Factory(Provider<AdHocRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateAdHocViewModel get() {
    // A new view model is built on every call, and only the repository's lifetime depends on its
    // provider.
    return newInstance(repoProvider.get());
  }

  public static CreateAdHocViewModel_Factory create(Provider<AdHocRepository> repoProvider) {
    return new CreateAdHocViewModel_Factory(repoProvider);
  }

  public static CreateAdHocViewModel newInstance(AdHocRepository repo) {
    return new CreateAdHocViewModel(repo);
  }
}
