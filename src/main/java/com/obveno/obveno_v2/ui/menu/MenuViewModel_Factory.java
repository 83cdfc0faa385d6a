/*
 * Builds MenuViewModel objects for Dagger. Each get() reads a MenuRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory.
 */
package com.obveno.obveno_v2.ui.menu;

import com.obveno.obveno_v2.data.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuRepository> repoProvider;

  public MenuViewModel_Factory(Provider<MenuRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MenuViewModel get() {
    // Builds a new view model on each call, with the repository fetched at call time.
    return newInstance(repoProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<MenuRepository> repoProvider) {
    return new MenuViewModel_Factory(repoProvider);
  }

  /**
   * Constructs a view model directly from a repository the caller already holds.
   */
  public static MenuViewModel newInstance(MenuRepository repo) {
    return new MenuViewModel(repo);
  }
}
