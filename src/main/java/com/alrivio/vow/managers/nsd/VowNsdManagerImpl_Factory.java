/*
 * Builds VowNsdManagerImpl from a Context: get resolves contextProvider on each call, while
 * newInstance takes a Context the caller already holds.
 */
package com.alrivio.vow.managers.nsd;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VowNsdManagerImpl_Factory implements Factory<VowNsdManagerImpl> {
  private final Provider<Context> contextProvider;

  public VowNsdManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VowNsdManagerImpl get() {
    // Nothing is cached, so two calls give two separate manager objects.
    return new VowNsdManagerImpl(contextProvider.get());
  }

  public static VowNsdManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new VowNsdManagerImpl_Factory(contextProvider);
  }

  /** Proxies {@link VowNsdManagerImpl#VowNsdManagerImpl(Context)}. */
  public static VowNsdManagerImpl newInstance(Context context) {
    return new VowNsdManagerImpl(context);
  }
}
