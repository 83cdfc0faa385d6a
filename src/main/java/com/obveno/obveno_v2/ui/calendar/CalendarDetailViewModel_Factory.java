/*
 * Creates CalendarDetailViewModel instances for Dagger. Each get call asks the stored provider for
 * a CalendarRepository and builds a new view model from it through newInstance.
 */
package com.obveno.obveno_v2.ui.calendar;

import com.obveno.obveno_v2.data.repository.CalendarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarDetailViewModel_Factory implements Factory<CalendarDetailViewModel> {
  private final Provider<CalendarRepository> repoProvider;

  public CalendarDetailViewModel_Factory(Provider<CalendarRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CalendarDetailViewModel get() {
    // Because the provider is queried on every call, the repository binding's scope decides
    // whether instances share one repository.
    return newInstance(repoProvider.get());
  }

  public static CalendarDetailViewModel_Factory create(Provider<CalendarRepository> repoProvider) {
    return new CalendarDetailViewModel_Factory(repoProvider);
  }

  public static CalendarDetailViewModel newInstance(CalendarRepository repo) {
    return new CalendarDetailViewModel(repo);
  }
}
