/*
 * Constructs a ContentCategoryRepository from a ContentCategoryService and a ContentCategoryDao.
 * Each get() pulls both from their providers, remote first, and forwards them to
 * ApplicationModule.INSTANCE. Nothing is kept between calls, and Preconditions rejects a null
 * repository.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.ContentCategoryDao;
import com.obveno.obveno_v2.data.remote.service.ContentCategoryService;
import com.obveno.obveno_v2.data.repository.ContentCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContentCategoryRepositoryFactory implements Factory<ContentCategoryRepository> {
  private final Provider<ContentCategoryService> remoteProvider;

  private final Provider<ContentCategoryDao> localProvider;

  public ApplicationModule_ProvideContentCategoryRepositoryFactory(Provider<ContentCategoryService> remoteProvider, Provider<ContentCategoryDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ContentCategoryRepository get() {
    // Both providers are queried on every call, so two calls may yield two repositories unless the
    // providers or the module reuse instances.
    return provideContentCategoryRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideContentCategoryRepositoryFactory create(Provider<ContentCategoryService> remoteProvider, Provider<ContentCategoryDao> localProvider) {
    return new ApplicationModule_ProvideContentCategoryRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Remote comes first and local second; the parameter types differ, so they cannot be swapped.
   */
  public static ContentCategoryRepository provideContentCategoryRepository(ContentCategoryService remote, ContentCategoryDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideContentCategoryRepository(remote, local));
  }
}
