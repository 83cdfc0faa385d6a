/*
 * Builds MessagesViewModel instances for Dagger, pulling a MessagesRepository from the provider on
 * each get() and passing it to the constructor.
 */
package com.obveno.obveno_v2.ui.messaging.conversations;

import com.obveno.obveno_v2.data.repository.MessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  /**
   * Queried anew on every get(), so the repository's own scope decides whether view models share
   * one instance.
   */
  private final Provider<MessagesRepository> repoProvider;

  public MessagesViewModel_Factory(Provider<MessagesRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MessagesViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MessagesViewModel_Factory create(Provider<MessagesRepository> repoProvider) {
    return new MessagesViewModel_Factory(repoProvider);
  }

  public static MessagesViewModel newInstance(MessagesRepository repo) {
    return new MessagesViewModel(repo);
  }
}
