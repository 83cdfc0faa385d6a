/*
 * Makes an AllergyViewModel around an AllergyRepository. Get asks the stored provider for a
 * repository on every call and passes it to newInstance, which always constructs a fresh view
 * model.
 */
package com.obveno.obveno_v2.ui.user_profile.allergy;

import com.obveno.obveno_v2.data.repository.AllergyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllergyViewModel_Factory implements Factory<AllergyViewModel> {
  private final Provider<AllergyRepository> repoProvider;

  public AllergyViewModel_Factory(Provider<AllergyRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AllergyViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static AllergyViewModel_Factory create(Provider<AllergyRepository> repoProvider) {
    return new AllergyViewModel_Factory(repoProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static AllergyViewModel newInstance(AllergyRepository repo) {
    return new AllergyViewModel(repo);
  }
}
