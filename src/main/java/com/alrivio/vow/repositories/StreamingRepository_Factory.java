/*
 * Makes StreamingRepository instances from a Context. get asks contextProvider for one on every
 * call and builds a new repository, and newInstance builds one directly from a Context the caller
 * passes.
 */
package com.alrivio.vow.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingRepository_Factory implements Factory<StreamingRepository> {
  private final Provider<Context> contextProvider;

  public StreamingRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamingRepository get() {
    // Nothing is cached, so each call yields a separate repository.
    return new StreamingRepository(contextProvider.get());
  }

  public static StreamingRepository_Factory create(Provider<Context> contextProvider) {
    return new StreamingRepository_Factory(contextProvider);
  }

  /** Proxies {@link StreamingRepository#StreamingRepository(Context)}. */
  public static StreamingRepository newInstance(Context context) {
    return new StreamingRepository(context);
  }
}
