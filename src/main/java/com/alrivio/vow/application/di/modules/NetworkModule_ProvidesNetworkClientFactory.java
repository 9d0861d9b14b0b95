/*
 * Supplies the RestApi binding by calling NetworkModule.providesNetworkClient with a Context
 * fetched from contextProvider. Both get and the static helper pass the result through
 * checkNotNullFromProvides, which throws if the module method returns null, so a null client never
 * reaches injected code.
 */
package com.alrivio.vow.application.di.modules;

import android.content.Context;

import com.alrivio.vow.rest.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkClientFactory implements Factory<RestApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesNetworkClientFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestApi get() {
    // The module is asked on every call and this class keeps no result, so any reuse of one client
    // depends on how this factory is wrapped or on the module itself.
    return Preconditions.checkNotNullFromProvides(
        module.providesNetworkClient(contextProvider.get()));
  }

  public static NetworkModule_ProvidesNetworkClientFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesNetworkClientFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#providesNetworkClient(Context)}. */
  public static RestApi providesNetworkClient(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkClient(context));
  }
}
