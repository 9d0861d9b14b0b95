/*
 * Builds LoginViewModel from a Context, CommonSettings and RestApi, all resolved eagerly when get
 * runs, then sets its schedulers through BaseViewModel_MembersInjector. Because RestApi is
 * resolved here, the network client already exists before the view model is constructed.
 * newInstance does only the constructor step and leaves the schedulers for the caller to inject,
 * for example with LoginViewModel_MembersInjector.
 */
package com.alrivio.vow.viewmodels;

import android.content.Context;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonSettings> settingsProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public LoginViewModel_Factory(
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
  public LoginViewModel get() {
    // Arguments are resolved left to right: Context, then settings, then RestApi. A failure in any
    // provider stops the call before construction.
    LoginViewModel instance =
        new LoginViewModel(
            contextProvider.get(), settingsProvider.get(), restApiProvider.get());
    // This runs after the constructor, so LoginViewModel cannot use the schedulers while it is
    // being constructed.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<RestApi> restApiProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new LoginViewModel_Factory(
        contextProvider, settingsProvider, restApiProvider, schedulersProvider);
  }

  /** Proxies {@link LoginViewModel#LoginViewModel(Context, CommonSettings, RestApi)}. */
  public static LoginViewModel newInstance(
      Context context, CommonSettings settings, RestApi restApi) {
    return new LoginViewModel(context, settings, restApi);
  }
}
