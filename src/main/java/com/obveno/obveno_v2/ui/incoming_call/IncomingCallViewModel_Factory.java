/*
 * Builds IncomingCallViewModel objects for Dagger. The factory keeps an IncomingCallRepository
 * provider. Each get() asks that provider for a repository and hands it to newInstance, which
 * calls the view model constructor.
 */
package com.obveno.obveno_v2.ui.incoming_call;

import com.obveno.obveno_v2.data.repository.IncomingCallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingCallViewModel_Factory implements Factory<IncomingCallViewModel> {
  private final Provider<IncomingCallRepository> repoProvider;

  public IncomingCallViewModel_Factory(Provider<IncomingCallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public IncomingCallViewModel get() {
    // A new view model is built on every call. Whether the repository is shared between calls
    // depends on how the provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static IncomingCallViewModel_Factory create(
      Provider<IncomingCallRepository> repoProvider) {
    return new IncomingCallViewModel_Factory(repoProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider lookup.
   */
  public static IncomingCallViewModel newInstance(IncomingCallRepository repo) {
    return new IncomingCallViewModel(repo);
  }
}
