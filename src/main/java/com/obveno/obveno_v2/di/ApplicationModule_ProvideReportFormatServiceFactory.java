/*
 * Creates the ReportFormatService from a Retrofit instance that retrofitProvider supplies on each
 * get(). That instance comes from the Retrofit factory in this package.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.ReportFormatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideReportFormatServiceFactory implements Factory<ReportFormatService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideReportFormatServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportFormatService get() {
    return provideReportFormatService(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; no Retrofit is requested until get() runs.
   */
  public static ApplicationModule_ProvideReportFormatServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideReportFormatServiceFactory(retrofitProvider);
  }

  /**
   * A null service from ApplicationModule is rejected with NullPointerException.
   */
  public static ReportFormatService provideReportFormatService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideReportFormatService(retrofit));
  }
}
