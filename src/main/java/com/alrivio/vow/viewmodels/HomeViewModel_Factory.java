/*
 * Builds HomeViewModel in two steps: the constructor receives CommonSettings, then
 * BaseViewModel_MembersInjector sets the schedulers on the new instance. The static newInstance
 * performs only the first step, so its callers must inject schedulers themselves, for example
 * through HomeViewModel_MembersInjector.
 */
package com.alrivio.vow.viewmodels;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<CommonSettings> settingsProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public HomeViewModel_Factory(
      Provider<CommonSettings> settingsProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.settingsProvider = settingsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomeViewModel get() {
    // The constructor runs before the schedulers are set, so code inside it cannot rely on them.
    HomeViewModel instance = new HomeViewModel(settingsProvider.get());
    // A scheduler provider is fetched for each view model, not once for the whole factory.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(
      Provider<CommonSettings> settingsProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new HomeViewModel_Factory(settingsProvider, schedulersProvider);
  }

  /** Proxies {@link HomeViewModel#HomeViewModel(CommonSettings)}. */
  public static HomeViewModel newInstance(CommonSettings settings) {
    return new HomeViewModel(settings);
  }
}
