/*
 * Supplies a MenuRepository from a MenuService and a MenuDao. get() takes one of each from the
 * stored providers and passes them to provideMenuRepository, which delegates to
 * ApplicationModule.INSTANCE and rejects a null result with a NullPointerException.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.MenuDao;
import com.obveno.obveno_v2.data.remote.service.MenuService;
import com.obveno.obveno_v2.data.repository.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final Provider<MenuService> remoteProvider;

  private final Provider<MenuDao> localProvider;

  public ApplicationModule_ProvideMenuRepositoryFactory(Provider<MenuService> remoteProvider, Provider<MenuDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public MenuRepository get() {
    // Both providers are queried on every call, the service first, since Java evaluates arguments
    // left to right.
    return provideMenuRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideMenuRepositoryFactory create(Provider<MenuService> remoteProvider, Provider<MenuDao> localProvider) {
    return new ApplicationModule_ProvideMenuRepositoryFactory(remoteProvider, localProvider);
  }

  public static MenuRepository provideMenuRepository(MenuService remote, MenuDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMenuRepository(remote, local));
  }
}
