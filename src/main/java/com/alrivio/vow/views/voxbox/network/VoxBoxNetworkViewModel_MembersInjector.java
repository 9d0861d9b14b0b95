/*
 * Injects a SchedulerProvider into an already built VoxBoxNetworkViewModel by delegating to
 * BaseViewModel_MembersInjector. It reads the stored provider again on every injectMembers call,
 * so the instance receives whatever that provider currently supplies.
 */
package com.alrivio.vow.views.voxbox.network;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoxBoxNetworkViewModel_MembersInjector implements MembersInjector<VoxBoxNetworkViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public VoxBoxNetworkViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<VoxBoxNetworkViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new VoxBoxNetworkViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(VoxBoxNetworkViewModel instance) {
    // This is the same step that VoxBoxNetworkViewModel_Factory.get() performs right after
    // construction.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
