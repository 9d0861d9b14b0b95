/*
 * Builds MainViewModel from a Context, CommonSettings and the RestApi provider itself, then sets
 * its schedulers through BaseViewModel_MembersInjector. Context and settings are resolved when get
 * runs, but the RestApi provider is handed over unresolved. The view model therefore decides when,
 * and how often, a network client is obtained. newInstance does only the constructor step.
 */
package com.alrivio.vow.viewmodels;

import android.content.Context;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonSettings> settingsProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public MainViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<RestApi> restApiProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.restApiProvider = restApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MainViewModel get() {
    // restApiProvider is passed without calling get, so no RestApi is created here. Any failure in
    // creating one surfaces later inside MainViewModel rather than in this call.
    MainViewModel instance =
        new MainViewModel(contextProvider.get(), settingsProvider.get(), restApiProvider);
    // The schedulers are set only after the constructor returns.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<RestApi> restApiProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new MainViewModel_Factory(
        contextProvider, settingsProvider, restApiProvider, schedulersProvider);
  }

  /** Proxies {@link MainViewModel#MainViewModel(Context, CommonSettings, Provider)}. */
  public static MainViewModel newInstance(
      Context context, CommonSettings settings, Provider<RestApi> restApi) {
    return new MainViewModel(context, settings, restApi);
  }
}
