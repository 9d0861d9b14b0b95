/*
 * Injects a SchedulerProvider into an existing VoxBoxListenerViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the only member it sets, and it queries the provider
 * again on every injectMembers call.
 */
package com.alrivio.vow.views.voxbox.listener;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoxBoxListenerViewModel_MembersInjector implements MembersInjector<VoxBoxListenerViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public VoxBoxListenerViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<VoxBoxListenerViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new VoxBoxListenerViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(VoxBoxListenerViewModel instance) {
    // Matches the post-construction step in VoxBoxListenerViewModel_Factory.get().
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
