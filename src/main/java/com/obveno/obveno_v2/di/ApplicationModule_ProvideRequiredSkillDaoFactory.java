/*
 * Supplies the RequiredSkillDao. Every get() asks dbProvider for the AppDatabase and passes it to
 * ApplicationModule.provideRequiredSkillDao, so the DAO comes from whatever database the graph
 * provides.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.RequiredSkillDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRequiredSkillDaoFactory implements Factory<RequiredSkillDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideRequiredSkillDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RequiredSkillDao get() {
    return provideRequiredSkillDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideRequiredSkillDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideRequiredSkillDaoFactory(dbProvider);
  }

  /**
   * Static form for callers that already hold the database. It throws NullPointerException when
   * the module yields null.
   */
  public static RequiredSkillDao provideRequiredSkillDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRequiredSkillDao(db));
  }
}
