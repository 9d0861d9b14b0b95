/*
 * Sets the schedulers member on an existing NetworksViewModel through
 * BaseViewModel_MembersInjector, pulling a new value from the stored provider on each call.
 */
package com.alrivio.vow.views.voxbox.network;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworksViewModel_MembersInjector implements MembersInjector<NetworksViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public NetworksViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<NetworksViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new NetworksViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(NetworksViewModel instance) {
    // Only the base class scheduler member is injected here. Constructor arguments such as the
    // RestApi provider are untouched.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
