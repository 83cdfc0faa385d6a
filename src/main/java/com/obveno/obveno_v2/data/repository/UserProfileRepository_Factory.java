/*
 * Supplies UserProfileRepository objects to Dagger. The factory holds a UserProfileService
 * provider and a UserProfileDao provider; get() draws one value from each and passes them, remote
 * first, to newInstance, which calls the repository constructor.
 */
package com.obveno.obveno_v2.data.repository;

import com.obveno.obveno_v2.data.local.UserProfileDao;
import com.obveno.obveno_v2.data.remote.service.UserProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  private final Provider<UserProfileService> remoteProvider;

  private final Provider<UserProfileDao> localProvider;

  public UserProfileRepository_Factory(Provider<UserProfileService> remoteProvider,
      Provider<UserProfileDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UserProfileRepository get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static UserProfileRepository_Factory create(Provider<UserProfileService> remoteProvider,
      Provider<UserProfileDao> localProvider) {
    // Equivalent to the public constructor; both providers are kept as given and are not resolved
    // until get() runs.
    return new UserProfileRepository_Factory(remoteProvider, localProvider);
  }

  public static UserProfileRepository newInstance(UserProfileService remote,
      UserProfileDao local) {
    return new UserProfileRepository(remote, local);
  }
}
