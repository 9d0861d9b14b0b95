/*
 * Sets the SchedulerProvider on a JoinRemoteStreamViewModel that already exists, through the same
 * BaseViewModel_MembersInjector call the factory uses. Its constructor dependencies are not
 * touched here.
 */
package com.alrivio.vow.views.joinstream.remote;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinRemoteStreamViewModel_MembersInjector
    implements MembersInjector<JoinRemoteStreamViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public JoinRemoteStreamViewModel_MembersInjector(
      Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<JoinRemoteStreamViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new JoinRemoteStreamViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(JoinRemoteStreamViewModel instance) {
    // The provider is resolved again on every injectMembers call.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
