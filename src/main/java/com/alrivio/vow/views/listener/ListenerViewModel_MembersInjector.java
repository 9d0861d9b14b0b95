/*
 * Sets the schedulers-package SchedulerProvider on an existing ListenerViewModel through
 * BaseViewModel_MembersInjector. The utils-package SchedulersProvider that the view model also
 * takes reaches it only through the constructor.
 */
package com.alrivio.vow.views.listener;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerViewModel_MembersInjector implements MembersInjector<ListenerViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public ListenerViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<ListenerViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new ListenerViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(ListenerViewModel instance) {
    // The provider is resolved again on every injectMembers call.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
