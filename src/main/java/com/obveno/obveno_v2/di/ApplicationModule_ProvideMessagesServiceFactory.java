/*
 * Supplies a MessagesService. get() fetches a Retrofit from the stored provider and passes it to
 * provideMessagesService, which delegates to ApplicationModule.INSTANCE. Nothing is cached, so
 * each get() call repeats both steps.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.MessagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideMessagesServiceFactory implements Factory<MessagesService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideMessagesServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagesService get() {
    return provideMessagesService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideMessagesServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideMessagesServiceFactory(retrofitProvider);
  }

  public static MessagesService provideMessagesService(Retrofit retrofit) {
    // A null result from the module raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMessagesService(retrofit));
  }
}
