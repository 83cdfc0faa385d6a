/*
 * Wires a CalendarNotificationRepository from a CalendarNotificationService and a
 * CalendarNotificationDao. get() resolves both providers, service first, and forwards them to
 * ApplicationModule.INSTANCE. The static method can also be called directly with ready instances.
 * This class caches neither the dependencies nor the repository.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.CalendarNotificationDao;
import com.obveno.obveno_v2.data.remote.service.CalendarNotificationService;
import com.obveno.obveno_v2.data.repository.CalendarNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCalendarNotificationRepositoryFactory implements Factory<CalendarNotificationRepository> {
  /**
   * Source of the remote-side service, handed to the repository as its first argument.
   */
  private final Provider<CalendarNotificationService> remoteProvider;

  /**
   * Source of the local DAO, handed over as the second argument.
   */
  private final Provider<CalendarNotificationDao> localProvider;

  public ApplicationModule_ProvideCalendarNotificationRepositoryFactory(Provider<CalendarNotificationService> remoteProvider, Provider<CalendarNotificationDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CalendarNotificationRepository get() {
    return provideCalendarNotificationRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideCalendarNotificationRepositoryFactory create(Provider<CalendarNotificationService> remoteProvider, Provider<CalendarNotificationDao> localProvider) {
    return new ApplicationModule_ProvideCalendarNotificationRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Preconditions turns a null repository from the module into a NullPointerException.
   */
  public static CalendarNotificationRepository provideCalendarNotificationRepository(CalendarNotificationService remote, CalendarNotificationDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCalendarNotificationRepository(remote, local));
  }
}
