/*
 * Factory for SchedulersProvider, which takes no inputs. create hands back a single shared
 * factory, while get and newInstance each build a new SchedulersProvider.
 */
package com.alrivio.vow.utils;

import dagger.internal.Factory;

public final class SchedulersProvider_Factory implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return new SchedulersProvider();
  }

  public static SchedulersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link SchedulersProvider#SchedulersProvider()}. */
  public static SchedulersProvider newInstance() {
    return new SchedulersProvider();
  }

  /**
   * Loaded lazily, so INSTANCE is made only when create is first called.
   */
  private static final class InstanceHolder {
    private static final SchedulersProvider_Factory INSTANCE = new SchedulersProvider_Factory();
  }
}
