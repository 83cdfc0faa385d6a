/*
 * Provides a ClientLeaveService through provideClientLeaves. It hands the provider's Retrofit to
 * ApplicationModule.INSTANCE and null-checks what comes back.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.ClientLeaveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideClientLeavesFactory implements Factory<ClientLeaveService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideClientLeavesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientLeaveService get() {
    // Retrofit is obtained on each call and never stored.
    return provideClientLeaves(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideClientLeavesFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideClientLeavesFactory(retrofitProvider);
  }

  /**
   * Preconditions throws a NullPointerException if the module method returns null.
   */
  public static ClientLeaveService provideClientLeaves(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideClientLeaves(retrofit));
  }
}
