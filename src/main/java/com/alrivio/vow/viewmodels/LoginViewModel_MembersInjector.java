/*
 * Sets the schedulers on an existing LoginViewModel through BaseViewModel_MembersInjector, pulling
 * a value from schedulersProvider on every injection. This is the step that view models built with
 * newInstance still need.
 */
package com.alrivio.vow.viewmodels;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public LoginViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * create only stores the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<LoginViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new LoginViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
