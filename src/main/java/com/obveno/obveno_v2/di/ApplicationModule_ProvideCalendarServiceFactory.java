/*
 * Supplies a CalendarService by passing the Retrofit from its provider to
 * ApplicationModule.INSTANCE.provideCalendarService and refusing a null result.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.CalendarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCalendarServiceFactory implements Factory<CalendarService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCalendarServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarService get() {
    // No caching here: each call fetches Retrofit again and makes a fresh module call.
    return provideCalendarService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCalendarServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCalendarServiceFactory(retrofitProvider);
  }

  /**
   * Can be called with an existing Retrofit, bypassing the provider. It throws a
   * NullPointerException if the module returns null.
   */
  public static CalendarService provideCalendarService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCalendarService(retrofit));
  }
}
