/*
 * Creates CalendarViewModel instances for Dagger. Each get call draws a CalendarRepository from
 * the stored provider and passes it to newInstance, which builds a new view model.
 */
package com.obveno.obveno_v2.ui.calendar;

import com.obveno.obveno_v2.data.repository.CalendarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<CalendarRepository> repoProvider;

  public CalendarViewModel_Factory(Provider<CalendarRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CalendarViewModel get() {
    // The repository is requested anew each time, so its scope controls whether it is shared.
    return newInstance(repoProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<CalendarRepository> repoProvider) {
    return new CalendarViewModel_Factory(repoProvider);
  }

  public static CalendarViewModel newInstance(CalendarRepository repo) {
    return new CalendarViewModel(repo);
  }
}
