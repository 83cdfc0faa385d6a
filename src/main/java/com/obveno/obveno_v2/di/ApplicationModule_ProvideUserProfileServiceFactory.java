/*
 * Provides the UserProfileService by passing ApplicationModule a Retrofit instance fetched from
 * retrofitProvider at each get(). It supplies the remote side of the user profile repository
 * factory.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.UserProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideUserProfileServiceFactory implements Factory<UserProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideUserProfileServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserProfileService get() {
    return provideUserProfileService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideUserProfileServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideUserProfileServiceFactory(retrofitProvider);
  }

  /**
   * Static path; a null service from the module throws NullPointerException.
   */
  public static UserProfileService provideUserProfileService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideUserProfileService(retrofit));
  }
}
