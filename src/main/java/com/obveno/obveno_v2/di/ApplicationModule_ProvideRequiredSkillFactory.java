/*
 * Provides a ClientRequiredSkillsService through the module method provideRequiredSkill. The
 * Retrofit it needs is pulled from retrofitProvider on each get(). The result feeds the
 * required-skill repository factory as its remote source.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.remote.service.ClientRequiredSkillsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRequiredSkillFactory implements Factory<ClientRequiredSkillsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRequiredSkillFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientRequiredSkillsService get() {
    return provideRequiredSkill(retrofitProvider.get());
  }

  /**
   * Stores the provider only; the Retrofit is resolved lazily in get().
   */
  public static ApplicationModule_ProvideRequiredSkillFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRequiredSkillFactory(retrofitProvider);
  }

  /**
   * Returns the module's service, or throws NullPointerException if that is null.
   */
  public static ClientRequiredSkillsService provideRequiredSkill(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRequiredSkill(retrofit));
  }
}
