/*
 * Builds EmergencyPlanViewModel instances for Dagger from two providers, a repository and a
 * ContentResolver. Each get call resolves both, repository first, and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.obveno.obveno_v2.ui.user_profile.emergency_plan;

import android.content.ContentResolver;

import com.obveno.obveno_v2.data.repository.EmergencyPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyPlanViewModel_Factory implements Factory<EmergencyPlanViewModel> {
  private final Provider<EmergencyPlanRepository> repoProvider;

  /**
   * Supplies the Android ContentResolver that the view model receives alongside the repository.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  public EmergencyPlanViewModel_Factory(Provider<EmergencyPlanRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.repoProvider = repoProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public EmergencyPlanViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instances their
    // bindings return at that moment.
    return newInstance(repoProvider.get(), contentResolverProvider.get());
  }

  public static EmergencyPlanViewModel_Factory create(
      Provider<EmergencyPlanRepository> repoProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // Only wraps the providers; nothing is resolved until get runs.
    return new EmergencyPlanViewModel_Factory(repoProvider, contentResolverProvider);
  }

  public static EmergencyPlanViewModel newInstance(EmergencyPlanRepository repo,
      ContentResolver contentResolver) {
    return new EmergencyPlanViewModel(repo, contentResolver);
  }
}
