/*
 * Factory for AppSchedulerProvider, which needs no dependencies. create always returns one shared
 * factory, yet get still constructs a new provider on each call.
 */
package com.alrivio.vow.schedulers;

import dagger.internal.Factory;

public final class AppSchedulerProvider_Factory implements Factory<AppSchedulerProvider> {
  @Override
  public AppSchedulerProvider get() {
    return new AppSchedulerProvider();
  }

  public static AppSchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link AppSchedulerProvider#AppSchedulerProvider()}. */
  public static AppSchedulerProvider newInstance() {
    return new AppSchedulerProvider();
  }

  /**
   * The JVM initialises this holder once, the first time create uses it.
   */
  private static final class InstanceHolder {
    private static final AppSchedulerProvider_Factory INSTANCE = new AppSchedulerProvider_Factory();
  }
}
