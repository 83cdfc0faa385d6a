/*
 * Builds a ReportFormatRepository from a remote ReportFormatService and a local ReportFormatDao.
 * Each get() resolves the remote provider first, then the local one, and hands both to
 * ApplicationModule.provideReportFormatRepository. Nothing is cached here, so whether callers
 * share one repository depends on how the graph wraps this factory.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.ReportFormatDao;
import com.obveno.obveno_v2.data.remote.service.ReportFormatService;
import com.obveno.obveno_v2.data.repository.ReportFormatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReportFormatRepositoryFactory implements Factory<ReportFormatRepository> {
  private final Provider<ReportFormatService> remoteProvider;

  private final Provider<ReportFormatDao> localProvider;

  public ApplicationModule_ProvideReportFormatRepositoryFactory(Provider<ReportFormatService> remoteProvider, Provider<ReportFormatDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ReportFormatRepository get() {
    return provideReportFormatRepository(remoteProvider.get(), localProvider.get());
  }

  public static ApplicationModule_ProvideReportFormatRepositoryFactory create(Provider<ReportFormatService> remoteProvider, Provider<ReportFormatDao> localProvider) {
    return new ApplicationModule_ProvideReportFormatRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Can be called directly with ready instances. A null from the module method becomes a
   * NullPointerException instead of reaching callers.
   */
  public static ReportFormatRepository provideReportFormatRepository(ReportFormatService remote, ReportFormatDao local) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideReportFormatRepository(remote, local));
  }
}
