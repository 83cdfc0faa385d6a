/*
 * Builds a CalendarRepository out of a CalendarService and a CalendarDao. Both are taken from
 * providers at the moment get() is called and handed to
 * ApplicationModule.INSTANCE.provideCalendarRepository, and the result is checked for null.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.CalendarDao;
import com.obveno.obveno_v2.data.remote.service.CalendarService;
import com.obveno.obveno_v2.data.repository.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
  private final Provider<CalendarService> remoteProvider;

  private final Provider<CalendarDao> localProvider;

  public ApplicationModule_ProvideCalendarRepositoryFactory(Provider<CalendarService> remoteProvider, Provider<CalendarDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CalendarRepository get() {
    // Arguments are evaluated left to right, so the service provider runs before the DAO provider.
    // If the first throws, the second is not called.
    return provideCalendarRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideCalendarRepositoryFactory create(Provider<CalendarService> remoteProvider, Provider<CalendarDao> localProvider) {
    return new ApplicationModule_ProvideCalendarRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Takes remote then local, in the same order as the module method. It returns a non-null
   * repository or throws a NullPointerException.
   */
  public static CalendarRepository provideCalendarRepository(CalendarService remote, CalendarDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCalendarRepository(remote, local));
  }
}
