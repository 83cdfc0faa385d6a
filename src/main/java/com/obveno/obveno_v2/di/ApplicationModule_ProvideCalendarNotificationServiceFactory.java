/*
 * Creates a CalendarNotificationService from Retrofit. get() obtains Retrofit through its provider
 * and passes it to ApplicationModule.INSTANCE.provideCalendarNotificationService. Preconditions
 * guards against a null service.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.CalendarNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCalendarNotificationServiceFactory implements Factory<CalendarNotificationService> {
  /**
   * Read only inside get(), so constructing the factory does not call this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCalendarNotificationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarNotificationService get() {
    return provideCalendarNotificationService(retrofitProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the public constructor.
   */
  public static ApplicationModule_ProvideCalendarNotificationServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCalendarNotificationServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException instead of a null service.
   */
  public static CalendarNotificationService provideCalendarNotificationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCalendarNotificationService(retrofit));
  }
}
