/*
 * Builds NetworksViewModel instances. get() resolves the context, Android repository, scheduler
 * and settings providers, passes the RestApi provider itself unresolved, and then injects a second
 * SchedulerProvider into the base class via BaseViewModel_MembersInjector. Construction always
 * comes before member injection.
 */
package com.alrivio.vow.views.voxbox.network;

import android.content.Context;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.repositories.AndroidRepository;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworksViewModel_Factory implements Factory<NetworksViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidRepository> androidRepositoryProvider;

  /**
   * This and schedulersProvider have the same type, SchedulerProvider, but are separate providers.
   * This one feeds the constructor and the other is used only for member injection. Swapping them
   * in create's argument list would still compile.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<CommonSettings> commonSettingsProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public NetworksViewModel_Factory(Provider<Context> contextProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RestApi> restApiProvider,
      Provider<CommonSettings> commonSettingsProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.androidRepositoryProvider = androidRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.restApiProvider = restApiProvider;
    this.commonSettingsProvider = commonSettingsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NetworksViewModel get() {
    // restApiProvider is handed over as a Provider rather than a value, so no RestApi is resolved
    // here. The view model decides when, or whether, to call its get().
    NetworksViewModel instance = newInstance(contextProvider.get(), androidRepositoryProvider.get(), schedulerProvider.get(), restApiProvider, commonSettingsProvider.get());
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    return instance;
  }

  public static NetworksViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<RestApi> restApiProvider,
      Provider<CommonSettings> commonSettingsProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new NetworksViewModel_Factory(contextProvider, androidRepositoryProvider, schedulerProvider, restApiProvider, commonSettingsProvider, schedulersProvider);
  }

  /**
   * Takes Provider<RestApi> to match the constructor. Like the other newInstance methods, it skips
   * member injection.
   */
  public static NetworksViewModel newInstance(Context context,
      AndroidRepository androidRepository, SchedulerProvider schedulerProvider,
      Provider<RestApi> restApi, CommonSettings commonSettings) {
    return new NetworksViewModel(context, androidRepository, schedulerProvider, restApi, commonSettings);
  }
}
