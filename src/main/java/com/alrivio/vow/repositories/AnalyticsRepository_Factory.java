/*
 * Creates AnalyticsRepository objects from a Context. get resolves contextProvider and builds a
 * new repository on every call, and the static newInstance skips the provider for callers that
 * already have a Context.
 */
package com.alrivio.vow.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<Context> contextProvider;

  public AnalyticsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return new AnalyticsRepository(contextProvider.get());
  }

  public static AnalyticsRepository_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsRepository_Factory(contextProvider);
  }

  /** Proxies {@link AnalyticsRepository#AnalyticsRepository(Context)}. */
  public static AnalyticsRepository newInstance(Context context) {
    return new AnalyticsRepository(context);
  }
}
