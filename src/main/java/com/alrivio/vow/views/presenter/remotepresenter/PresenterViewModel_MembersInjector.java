/*
 * Sets the schedulers-package SchedulerProvider on an existing PresenterViewModel through
 * BaseViewModel_MembersInjector. The view model's other dependencies, including its RestApi
 * provider, come only through the constructor that PresenterViewModel_Factory calls.
 */
package com.alrivio.vow.views.presenter.remotepresenter;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterViewModel_MembersInjector implements MembersInjector<PresenterViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public PresenterViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<PresenterViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new PresenterViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(PresenterViewModel instance) {
    // A fresh provider lookup happens on every injectMembers call.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
