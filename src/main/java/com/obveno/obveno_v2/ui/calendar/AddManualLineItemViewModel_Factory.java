/*
 * Creates AddManualLineItemViewModel instances for Dagger. Each call to get pulls a
 * CalendarRepository from the stored provider and passes it to newInstance, so every call returns
 * a new view model.
 */
package com.obveno.obveno_v2.ui.calendar;

import com.obveno.obveno_v2.data.repository.CalendarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddManualLineItemViewModel_Factory implements Factory<AddManualLineItemViewModel> {
  private final Provider<CalendarRepository> repoProvider;

  public AddManualLineItemViewModel_Factory(Provider<CalendarRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddManualLineItemViewModel get() {
    // The repository is fetched on every call, so its binding's scope decides whether view models
    // share one repository.
    return newInstance(repoProvider.get());
  }

  public static AddManualLineItemViewModel_Factory create(
      Provider<CalendarRepository> repoProvider) {
    return new AddManualLineItemViewModel_Factory(repoProvider);
  }

  public static AddManualLineItemViewModel newInstance(CalendarRepository repo) {
    return new AddManualLineItemViewModel(repo);
  }
}
