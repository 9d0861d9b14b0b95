/*
 * Assembles AndroidRepository from a Context and a VowNsdManagerImpl, each taken from its own
 * provider. This class keeps no instances, so whether repositories share one manager depends only
 * on the provider passed in. newInstance accepts both values directly for callers that already
 * hold them.
 */
package com.alrivio.vow.repositories;

import android.content.Context;

import com.alrivio.vow.managers.nsd.VowNsdManagerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidRepository_Factory implements Factory<AndroidRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<VowNsdManagerImpl> nsdManagerProvider;

  public AndroidRepository_Factory(
      Provider<Context> contextProvider, Provider<VowNsdManagerImpl> nsdManagerProvider) {
    this.contextProvider = contextProvider;
    this.nsdManagerProvider = nsdManagerProvider;
  }

  @Override
  public AndroidRepository get() {
    // The Context is resolved before the NSD manager. The manager is whatever nsdManagerProvider
    // returns at each call.
    return new AndroidRepository(contextProvider.get(), nsdManagerProvider.get());
  }

  /**
   * Stores both providers without calling them; nothing is resolved until get runs.
   */
  public static AndroidRepository_Factory create(
      Provider<Context> contextProvider, Provider<VowNsdManagerImpl> nsdManagerProvider) {
    return new AndroidRepository_Factory(contextProvider, nsdManagerProvider);
  }

  /** Proxies {@link AndroidRepository#AndroidRepository(Context, VowNsdManagerImpl)}. */
  public static AndroidRepository newInstance(Context context, VowNsdManagerImpl nsdManager) {
    return new AndroidRepository(context, nsdManager);
  }
}
