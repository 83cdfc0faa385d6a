/*
 * Supplies a QualificationRepository from a QualificationService and a QualificationDao. get()
 * pulls one of each from the stored providers and passes them to provideQualificationRepository,
 * which delegates to ApplicationModule.INSTANCE and rejects a null result with a
 * NullPointerException. No result is kept, so each get() call resolves both providers again.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.QualificationDao;
import com.obveno.obveno_v2.data.remote.service.QualificationService;
import com.obveno.obveno_v2.data.repository.QualificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideQualificationRepositoryFactory implements Factory<QualificationRepository> {
  private final Provider<QualificationService> remoteProvider;

  private final Provider<QualificationDao> localProvider;

  public ApplicationModule_ProvideQualificationRepositoryFactory(Provider<QualificationService> remoteProvider, Provider<QualificationDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public QualificationRepository get() {
    // Java evaluates arguments left to right, so the service is resolved before the DAO.
    return provideQualificationRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideQualificationRepositoryFactory create(Provider<QualificationService> remoteProvider, Provider<QualificationDao> localProvider) {
    return new ApplicationModule_ProvideQualificationRepositoryFactory(remoteProvider, localProvider);
  }

  public static QualificationRepository provideQualificationRepository(QualificationService remote, QualificationDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideQualificationRepository(remote, local));
  }
}
