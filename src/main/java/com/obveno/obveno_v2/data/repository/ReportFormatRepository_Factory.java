/*
 * Supplies ReportFormatRepository objects to Dagger by pairing a ReportFormatService with a
 * ReportFormatDao. create() stores the two providers in a new factory, get() draws one value from
 * each, and newInstance passes them to the repository constructor in remote-then-local order.
 */
package com.obveno.obveno_v2.data.repository;

import com.obveno.obveno_v2.data.local.ReportFormatDao;
import com.obveno.obveno_v2.data.remote.service.ReportFormatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFormatRepository_Factory implements Factory<ReportFormatRepository> {
  private final Provider<ReportFormatService> remoteProvider;

  private final Provider<ReportFormatDao> localProvider;

  public ReportFormatRepository_Factory(Provider<ReportFormatService> remoteProvider,
      Provider<ReportFormatDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ReportFormatRepository get() {
    // Nothing is cached here, so every call yields a new repository built from whatever the
    // providers return at that moment.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static ReportFormatRepository_Factory create(Provider<ReportFormatService> remoteProvider,
      Provider<ReportFormatDao> localProvider) {
    return new ReportFormatRepository_Factory(remoteProvider, localProvider);
  }

  public static ReportFormatRepository newInstance(ReportFormatService remote,
      ReportFormatDao local) {
    return new ReportFormatRepository(remote, local);
  }
}
