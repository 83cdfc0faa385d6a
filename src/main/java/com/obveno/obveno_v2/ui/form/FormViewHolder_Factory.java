/*
 * Builds FormViewHolder objects for Dagger from a FormRepository provider. get() asks the provider
 * for a repository on each call and passes it to newInstance. create() wraps a provider, and
 * newInstance() builds directly from a repository.
 */
package com.obveno.obveno_v2.ui.form;

import com.obveno.obveno_v2.data.repository.FormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormViewHolder_Factory implements Factory<FormViewHolder> {
  private final Provider<FormRepository> repoProvider;

  public FormViewHolder_Factory(Provider<FormRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FormViewHolder get() {
    // The repository is fetched at call time, so the provider's scoping decides whether separate
    // holders share one repository.
    return newInstance(repoProvider.get());
  }

  public static FormViewHolder_Factory create(Provider<FormRepository> repoProvider) {
    return new FormViewHolder_Factory(repoProvider);
  }

  public static FormViewHolder newInstance(FormRepository repo) {
    return new FormViewHolder(repo);
  }
}
