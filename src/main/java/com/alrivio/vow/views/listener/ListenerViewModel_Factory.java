/*
 * Builds ListenerViewModel objects for Dagger from seven providers. Six feed the constructor,
 * including a SchedulersProvider from the utils package. The seventh, schedulersProvider2,
 * supplies the separate SchedulerProvider type from the schedulers package, which is injected
 * through BaseViewModel_MembersInjector after construction. The two scheduler types have nearly
 * identical names, so anyone changing either binding must keep them apart. Each get() resolves
 * every provider and returns a new instance.
 */
package com.alrivio.vow.views.listener;

import android.content.Context;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.repositories.AndroidRepository;
import com.alrivio.vow.repositories.FilesRepository;
import com.alrivio.vow.repositories.StreamingRepository;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.utils.SchedulersProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenerViewModel_Factory implements Factory<ListenerViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Utils-package scheduler type handed to the ListenerViewModel constructor. It is not the one
   * passed to injectSchedulers.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<StreamingRepository> streamingRepositoryProvider;

  private final Provider<AndroidRepository> androidRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<CommonSettings> settingsProvider;

  /**
   * Schedulers-package SchedulerProvider used only for the injectSchedulers call after
   * construction. The suffix keeps it apart from the field above with a similar name.
   */
  private final Provider<SchedulerProvider> schedulersProvider2;

  public ListenerViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<StreamingRepository> streamingRepositoryProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<SchedulerProvider> schedulersProvider2) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.streamingRepositoryProvider = streamingRepositoryProvider;
    this.androidRepositoryProvider = androidRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.schedulersProvider2 = schedulersProvider2;
  }

  @Override
  public ListenerViewModel get() {
    // All six arguments have distinct types, so a wrong order fails to compile instead of passing
    // the wrong object. They must still follow newInstance's parameter order.
    ListenerViewModel instance =
        newInstance(
            contextProvider.get(),
            schedulersProvider.get(),
            streamingRepositoryProvider.get(),
            androidRepositoryProvider.get(),
            filesRepositoryProvider.get(),
            settingsProvider.get());
    // This runs after the constructor returns, so code inside the ListenerViewModel constructor
    // can use only the utils-package scheduler and not the field set here.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider2.get());
    return instance;
  }

  public static ListenerViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<StreamingRepository> streamingRepositoryProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<SchedulerProvider> schedulersProvider2) {
    return new ListenerViewModel_Factory(
        contextProvider,
        schedulersProvider,
        streamingRepositoryProvider,
        androidRepositoryProvider,
        filesRepositoryProvider,
        settingsProvider,
        schedulersProvider2);
  }

  /**
   * Constructs the view model directly from resolved values. Unlike get(), it leaves the base
   * scheduler field uninjected.
   */
  public static ListenerViewModel newInstance(
      Context context,
      SchedulersProvider schedulersProvider,
      StreamingRepository streamingRepository,
      AndroidRepository androidRepository,
      FilesRepository filesRepository,
      CommonSettings settings) {
    return new ListenerViewModel(
        context,
        schedulersProvider,
        streamingRepository,
        androidRepository,
        filesRepository,
        settings);
  }
}
