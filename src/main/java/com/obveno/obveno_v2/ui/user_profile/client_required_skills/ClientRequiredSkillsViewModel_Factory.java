/*
 * Builds ClientRequiredSkillsViewModel instances for Dagger. Each get call pulls a repository from
 * the stored provider and hands it to newInstance, which calls the constructor directly.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills;

import com.obveno.obveno_v2.data.repository.ClientRequiredSkillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientRequiredSkillsViewModel_Factory implements Factory<ClientRequiredSkillsViewModel> {
  private final Provider<ClientRequiredSkillRepository> repoProvider;

  public ClientRequiredSkillsViewModel_Factory(
      Provider<ClientRequiredSkillRepository> repoProvider) {
    // Only the provider is stored here, so nothing is resolved until get runs.
    this.repoProvider = repoProvider;
  }

  @Override
  public ClientRequiredSkillsViewModel get() {
    // Whether view models share one repository depends on the binding behind repoProvider, not on
    // this class.
    return newInstance(repoProvider.get());
  }

  public static ClientRequiredSkillsViewModel_Factory create(
      Provider<ClientRequiredSkillRepository> repoProvider) {
    return new ClientRequiredSkillsViewModel_Factory(repoProvider);
  }

  public static ClientRequiredSkillsViewModel newInstance(ClientRequiredSkillRepository repo) {
    return new ClientRequiredSkillsViewModel(repo);
  }
}
