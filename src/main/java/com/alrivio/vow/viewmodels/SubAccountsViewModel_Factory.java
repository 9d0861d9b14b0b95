/*
 * Constructs SubAccountsViewModel from CommonSettings and the RestApi provider, then sets its
 * schedulers through BaseViewModel_MembersInjector. Settings are resolved on each get, but RestApi
 * stays behind its provider, so the view model controls when a client is fetched. newInstance
 * performs only the construction and leaves the scheduler step to the caller.
 */
package com.alrivio.vow.viewmodels;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubAccountsViewModel_Factory implements Factory<SubAccountsViewModel> {
  private final Provider<CommonSettings> settingsProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public SubAccountsViewModel_Factory(
      Provider<CommonSettings> settingsProvider,
      Provider<RestApi> restApiProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.settingsProvider = settingsProvider;
    this.restApiProvider = restApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubAccountsViewModel get() {
    // restApiProvider goes in unresolved, so this call creates no RestApi and cannot fail while
    // creating one.
    SubAccountsViewModel instance =
        new SubAccountsViewModel(settingsProvider.get(), restApiProvider);
    // The schedulers arrive after the constructor has run, so the constructor must not depend on
    // them.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    return instance;
  }

  public static SubAccountsViewModel_Factory create(
      Provider<CommonSettings> settingsProvider,
      Provider<RestApi> restApiProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new SubAccountsViewModel_Factory(
        settingsProvider, restApiProvider, schedulersProvider);
  }

  /** Proxies {@link SubAccountsViewModel#SubAccountsViewModel(CommonSettings, Provider)}. */
  public static SubAccountsViewModel newInstance(
      CommonSettings settings, Provider<RestApi> restApi) {
    return new SubAccountsViewModel(settings, restApi);
  }
}
