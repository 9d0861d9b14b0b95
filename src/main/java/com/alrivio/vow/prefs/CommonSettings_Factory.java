/*
 * Builds CommonSettings from a Context. get pulls the Context from contextProvider and constructs
 * a fresh object each time, and newInstance does the same construction with a Context supplied by
 * the caller.
 */
package com.alrivio.vow.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSettings_Factory implements Factory<CommonSettings> {
  private final Provider<Context> contextProvider;

  public CommonSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonSettings get() {
    return new CommonSettings(contextProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get runs.
   */
  public static CommonSettings_Factory create(Provider<Context> contextProvider) {
    return new CommonSettings_Factory(contextProvider);
  }

  /** Proxies {@link CommonSettings#CommonSettings(Context)}. */
  public static CommonSettings newInstance(Context context) {
    return new CommonSettings(context);
  }
}
