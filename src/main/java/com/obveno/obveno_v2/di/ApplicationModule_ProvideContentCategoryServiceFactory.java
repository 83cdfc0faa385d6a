/*
 * Makes a ContentCategoryService from Retrofit. get() resolves Retrofit through its provider, and
 * the static provideContentCategoryService passes it to ApplicationModule.INSTANCE and throws if
 * the module returns null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.ContentCategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideContentCategoryServiceFactory implements Factory<ContentCategoryService> {
  /**
   * Used only in get(); the constructor stores it without calling it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideContentCategoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentCategoryService get() {
    return provideContentCategoryService(retrofitProvider.get());
  }

  /**
   * Same as the constructor, offered as a static factory method.
   */
  public static ApplicationModule_ProvideContentCategoryServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideContentCategoryServiceFactory(retrofitProvider);
  }

  public static ContentCategoryService provideContentCategoryService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideContentCategoryService(retrofit));
  }
}
