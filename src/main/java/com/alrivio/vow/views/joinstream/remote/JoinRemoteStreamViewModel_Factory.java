/*
 * Builds JoinRemoteStreamViewModel objects for Dagger from four providers. Three of them feed the
 * constructor, and the fourth supplies a SchedulerProvider that goes to
 * BaseViewModel_MembersInjector.injectSchedulers only after construction. Each get() call resolves
 * every provider again and returns a new view model.
 */
package com.alrivio.vow.views.joinstream.remote;

import android.content.Context;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinRemoteStreamViewModel_Factory implements Factory<JoinRemoteStreamViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonSettings> settingsProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public JoinRemoteStreamViewModel_Factory(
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
  public JoinRemoteStreamViewModel get() {
    // Constructor arguments are resolved in the order context, settings, REST API, and all three
    // have distinct types, so swapping two of them fails to compile.
    JoinRemoteStreamViewModel instance =
        newInstance(contextProvider.get(), settingsProvider.get(), restApiProvider.get());
    // This runs after the constructor returns, so the constructor body cannot rely on the base
    // scheduler field that is set here.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    return instance;
  }

  public static JoinRemoteStreamViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<RestApi> restApiProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new JoinRemoteStreamViewModel_Factory(
        contextProvider, settingsProvider, restApiProvider, schedulersProvider);
  }

  /**
   * Constructs the view model straight from resolved values, without provider lookups or scheduler
   * injection, which leaves injection to the caller.
   */
  public static JoinRemoteStreamViewModel newInstance(
      Context context, CommonSettings settings, RestApi restApi) {
    return new JoinRemoteStreamViewModel(context, settings, restApi);
  }
}
