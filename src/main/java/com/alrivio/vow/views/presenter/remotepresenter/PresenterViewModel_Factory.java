/*
 * Builds PresenterViewModel objects for Dagger from nine providers. Seven are resolved at once and
 * passed as values. The RestApi provider is handed to the constructor as a provider, so any
 * RestApi lookup happens when the view model calls get() on it, not when this factory runs.
 * schedulersProvider2 supplies the schedulers-package SchedulerProvider, which is injected after
 * construction. Each get() returns a new view model.
 */
package com.alrivio.vow.views.presenter.remotepresenter;

import android.content.Context;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.repositories.AndroidRepository;
import com.alrivio.vow.repositories.FilesRepository;
import com.alrivio.vow.repositories.StreamingRepository;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.utils.SchedulersProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterViewModel_Factory implements Factory<PresenterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonSettings> settingsProvider;

  /**
   * This field and androidRepositoryProvider share the type Provider<AndroidRepository> but fill
   * separate constructor parameters and are resolved separately. Whether the view model gets one
   * object or two depends on the bindings behind them.
   */
  private final Provider<AndroidRepository> repositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<StreamingRepository> streamingRepositoryProvider;

  private final Provider<AndroidRepository> androidRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<RestApi> restApiProvider;

  /**
   * Schedulers-package type, distinct from the utils-package SchedulersProvider field above, and
   * used only for injectSchedulers.
   */
  private final Provider<SchedulerProvider> schedulersProvider2;

  public PresenterViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<AndroidRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<StreamingRepository> streamingRepositoryProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<RestApi> restApiProvider,
      Provider<SchedulerProvider> schedulersProvider2) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.streamingRepositoryProvider = streamingRepositoryProvider;
    this.androidRepositoryProvider = androidRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.restApiProvider = restApiProvider;
    this.schedulersProvider2 = schedulersProvider2;
  }

  @Override
  public PresenterViewModel get() {
    // Order matters most for the two AndroidRepository values: they share a type, so swapping them
    // still compiles but fills the other constructor slot. restApiProvider is passed without
    // get(), which matches newInstance's Provider<RestApi> parameter.
    PresenterViewModel instance =
        newInstance(
            contextProvider.get(),
            settingsProvider.get(),
            repositoryProvider.get(),
            schedulersProvider.get(),
            streamingRepositoryProvider.get(),
            androidRepositoryProvider.get(),
            filesRepositoryProvider.get(),
            restApiProvider);
    // This runs after the constructor returns, so the constructor cannot rely on the base
    // scheduler field set here.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider2.get());
    return instance;
  }

  public static PresenterViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<AndroidRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<StreamingRepository> streamingRepositoryProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<RestApi> restApiProvider,
      Provider<SchedulerProvider> schedulersProvider2) {
    return new PresenterViewModel_Factory(
        contextProvider,
        settingsProvider,
        repositoryProvider,
        schedulersProvider,
        streamingRepositoryProvider,
        androidRepositoryProvider,
        filesRepositoryProvider,
        restApiProvider,
        schedulersProvider2);
  }

  /**
   * Constructs the view model directly from resolved values plus the unresolved RestApi provider.
   * It performs no scheduler injection and leaves that to the caller.
   */
  public static PresenterViewModel newInstance(
      Context context,
      CommonSettings settings,
      AndroidRepository repository,
      SchedulersProvider schedulersProvider,
      StreamingRepository streamingRepository,
      AndroidRepository androidRepository,
      FilesRepository filesRepository,
      Provider<RestApi> restApi) {
    return new PresenterViewModel(
        context,
        settings,
        repository,
        schedulersProvider,
        streamingRepository,
        androidRepository,
        filesRepository,
        restApi);
  }
}
