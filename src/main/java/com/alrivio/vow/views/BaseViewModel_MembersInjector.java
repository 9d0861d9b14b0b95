/*
 * Sets the schedulers field of a BaseViewModel. injectMembers draws a SchedulerProvider from the
 * stored provider and passes it to the static injectSchedulers, which can also be called directly
 * with a value already in hand.
 */
package com.alrivio.vow.views;

import com.alrivio.vow.schedulers.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public BaseViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new BaseViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each call asks the provider again, so whether view models share one SchedulerProvider
    // depends on how that provider is scoped.
    injectSchedulers(instance, schedulersProvider.get());
  }

  public static void injectSchedulers(BaseViewModel instance, SchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }
}
