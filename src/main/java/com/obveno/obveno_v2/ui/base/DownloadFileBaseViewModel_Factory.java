/*
 * Builds a DownloadFileBaseViewModel from a DownloadService and a DownloadFileRepository, each
 * obtained from its own provider. create stores both providers. get resolves them and calls
 * newInstance, which passes them to the constructor in the same order.
 */
package com.obveno.obveno_v2.ui.base;

import com.obveno.obveno_v2.data.remote.service.DownloadService;
import com.obveno.obveno_v2.data.repository.DownloadFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileBaseViewModel_Factory implements Factory<DownloadFileBaseViewModel> {
  private final Provider<DownloadService> remoteProvider;

  private final Provider<DownloadFileRepository> repoProvider;

  public DownloadFileBaseViewModel_Factory(Provider<DownloadService> remoteProvider,
      Provider<DownloadFileRepository> repoProvider) {
    this.remoteProvider = remoteProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DownloadFileBaseViewModel get() {
    // remote is resolved before repo, and every call repeats both lookups and builds a new view
    // model, so nothing is shared between results here.
    return newInstance(remoteProvider.get(), repoProvider.get());
  }

  public static DownloadFileBaseViewModel_Factory create(Provider<DownloadService> remoteProvider,
      Provider<DownloadFileRepository> repoProvider) {
    return new DownloadFileBaseViewModel_Factory(remoteProvider, repoProvider);
  }

  public static DownloadFileBaseViewModel newInstance(DownloadService remote,
      DownloadFileRepository repo) {
    // The constructor receives remote first and repo second, matching its declared parameter
    // types.
    return new DownloadFileBaseViewModel(remote, repo);
  }
}
