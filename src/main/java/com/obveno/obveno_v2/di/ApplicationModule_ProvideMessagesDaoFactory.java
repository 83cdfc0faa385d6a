/*
 * Builds a MessagesDao from an AppDatabase. Each get() call asks the stored provider for the
 * database and passes it to provideMessagesDao, which gets the DAO from
 * ApplicationModule.INSTANCE.
 */
package com.obveno.obveno_v2.di;

import com.obveno.obveno_v2.data.local.AppDatabase;
import com.obveno.obveno_v2.data.local.MessagesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagesDaoFactory implements Factory<MessagesDao> {
  private final Provider<AppDatabase> dbProvider;

  public ApplicationModule_ProvideMessagesDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MessagesDao get() {
    return provideMessagesDao(dbProvider.get());
  }

  public static ApplicationModule_ProvideMessagesDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ApplicationModule_ProvideMessagesDaoFactory(dbProvider);
  }

  public static MessagesDao provideMessagesDao(AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for this
    // database.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMessagesDao(db));
  }
}
