/*
 * Creates an AttachFileBaseViewModel from an Android ContentResolver supplied by a provider.
 * create stores the provider, and get resolves it and calls newInstance, which invokes the
 * constructor directly. No state is kept beyond the provider reference.
 */
package com.obveno.obveno_v2.ui.base;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachFileBaseViewModel_Factory implements Factory<AttachFileBaseViewModel> {
  private final Provider<ContentResolver> contentResolverProvider;

  public AttachFileBaseViewModel_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public AttachFileBaseViewModel get() {
    // Each call resolves the ContentResolver again and returns a new view model.
    return newInstance(contentResolverProvider.get());
  }

  public static AttachFileBaseViewModel_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new AttachFileBaseViewModel_Factory(contentResolverProvider);
  }

  public static AttachFileBaseViewModel newInstance(ContentResolver contentResolver) {
    return new AttachFileBaseViewModel(contentResolver);
  }
}
