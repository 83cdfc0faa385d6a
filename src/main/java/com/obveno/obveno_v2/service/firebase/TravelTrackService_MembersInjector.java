/*
 * Fills the calendarRepository field of a TravelTrackService with a repository fetched from a
 * provider. injectMembers fetches and assigns in one step. The static injectCalendarRepository
 * only assigns, so a caller that already holds a repository can skip the provider.
 */
package com.obveno.obveno_v2.service.firebase;

import com.obveno.obveno_v2.data.repository.CalendarRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelTrackService_MembersInjector implements MembersInjector<TravelTrackService> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public TravelTrackService_MembersInjector(
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  public static MembersInjector<TravelTrackService> create(
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new TravelTrackService_MembersInjector(calendarRepositoryProvider);
  }

  @Override
  public void injectMembers(TravelTrackService instance) {
    injectCalendarRepository(instance, calendarRepositoryProvider.get());
  }

  public static void injectCalendarRepository(TravelTrackService instance,
      CalendarRepository calendarRepository) {
    // Writes straight to the field, so the field must be visible from this package, and any
    // earlier value is overwritten.
    instance.calendarRepository = calendarRepository;
  }
}
