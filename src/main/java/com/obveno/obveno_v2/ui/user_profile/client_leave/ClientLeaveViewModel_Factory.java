/*
 * Creates a ClientLeaveViewModel from a ClientLeaveRepository. Each get call fetches a repository
 * from the stored provider and passes it to newInstance. Since newInstance always constructs a new
 * object, no view model is shared between calls.
 */
package com.obveno.obveno_v2.ui.user_profile.client_leave;

import com.obveno.obveno_v2.data.repository.ClientLeaveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientLeaveViewModel_Factory implements Factory<ClientLeaveViewModel> {
  private final Provider<ClientLeaveRepository> repoProvider;

  public ClientLeaveViewModel_Factory(Provider<ClientLeaveRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ClientLeaveViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ClientLeaveViewModel_Factory create(Provider<ClientLeaveRepository> repoProvider) {
    return new ClientLeaveViewModel_Factory(repoProvider);
  }

  /**
   * Builds the view model straight from a repository that is already available, bypassing the
   * provider.
   */
  public static ClientLeaveViewModel newInstance(ClientLeaveRepository repo) {
    return new ClientLeaveViewModel(repo);
  }
}
