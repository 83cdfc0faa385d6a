/*
 * Supplies a LoginRepository from a LoginService and a UserDao. get() pulls each from its stored
 * provider and hands both to provideLoginRepository, which delegates to
 * ApplicationModule.INSTANCE. No repository is kept, so every get() call resolves both providers
 * and runs the module method again.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.UserDao;
import com.obveno.obveno_v2.data.remote.service.LoginService;
import com.obveno.obveno_v2.data.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<LoginService> remoteProvider;

  private final Provider<UserDao> localProvider;

  public ApplicationModule_ProvideLoginRepositoryFactory(Provider<LoginService> remoteProvider, Provider<UserDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideLoginRepositoryFactory create(Provider<LoginService> remoteProvider, Provider<UserDao> localProvider) {
    return new ApplicationModule_ProvideLoginRepositoryFactory(remoteProvider, localProvider);
  }

  public static LoginRepository provideLoginRepository(LoginService remote, UserDao local) {
    // checkNotNullFromProvides throws a NullPointerException rather than pass on a null
    // repository.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLoginRepository(remote, local));
  }
}
