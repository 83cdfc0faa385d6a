/*
 * Supplies a MenuService. get() takes a Retrofit from the stored provider and passes it to
 * provideMenuService, which asks ApplicationModule.INSTANCE for the service.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.MenuService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideMenuServiceFactory implements Factory<MenuService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideMenuServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuService get() {
    return provideMenuService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideMenuServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideMenuServiceFactory(retrofitProvider);
  }

  /**
   * This can be used directly with an existing Retrofit. A null from the module is turned into a
   * NullPointerException.
   */
  public static MenuService provideMenuService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMenuService(retrofit));
  }
}
