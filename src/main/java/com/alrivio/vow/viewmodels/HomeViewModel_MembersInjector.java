/*
 * Completes an already constructed HomeViewModel by setting its schedulers through
 * BaseViewModel_MembersInjector. The value is fetched from schedulersProvider on each injection.
 * Use it after newInstance or after any construction that skipped this step.
 */
package com.alrivio.vow.viewmodels;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public HomeViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<HomeViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new HomeViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
