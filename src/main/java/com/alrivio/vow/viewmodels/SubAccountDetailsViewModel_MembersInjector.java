/*
 * Injects schedulers into an existing SubAccountDetailsViewModel by delegating to
 * BaseViewModel_MembersInjector with a value from schedulersProvider, fetched again on each
 * injectMembers call. It performs the step that construction through newInstance leaves out.
 */
package com.alrivio.vow.viewmodels;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAccountDetailsViewModel_MembersInjector
    implements MembersInjector<SubAccountDetailsViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public SubAccountDetailsViewModel_MembersInjector(
      Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The provider is stored, not called; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SubAccountDetailsViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new SubAccountDetailsViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(SubAccountDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
