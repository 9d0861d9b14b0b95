/*
 * Makes FilesRepository instances. get takes a Context from contextProvider each time and
 * constructs a new repository, while newInstance builds one from a Context the caller gives.
 */
package com.alrivio.vow.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesRepository_Factory implements Factory<FilesRepository> {
  private final Provider<Context> contextProvider;

  public FilesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesRepository get() {
    return new FilesRepository(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get runs.
   */
  public static FilesRepository_Factory create(Provider<Context> contextProvider) {
    return new FilesRepository_Factory(contextProvider);
  }

  /** Proxies {@link FilesRepository#FilesRepository(Context)}. */
  public static FilesRepository newInstance(Context context) {
    return new FilesRepository(context);
  }
}
