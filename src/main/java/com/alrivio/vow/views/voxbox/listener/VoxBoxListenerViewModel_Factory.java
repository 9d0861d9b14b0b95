/*
 * Builds VoxBoxListenerViewModel instances from seven providers. get() resolves six of them into
 * newInstance and then injects the seventh, a SchedulerProvider, into the base view model through
 * BaseViewModel_MembersInjector. The constructor takes settings last, unlike BoxMainViewModel, so
 * parameter positions cannot be copied between the two factories. newInstance builds without
 * member injection.
 */
package com.alrivio.vow.views.voxbox.listener;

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

public final class VoxBoxListenerViewModel_Factory implements Factory<VoxBoxListenerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<StreamingRepository> streamingRepositoryProvider;

  private final Provider<AndroidRepository> androidRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<CommonSettings> settingsProvider;

  /**
   * Distinct from schedulersProvider by type: this SchedulerProvider is used only for member
   * injection after construction, never as a constructor argument.
   */
  private final Provider<SchedulerProvider> schedulersProvider2;

  public VoxBoxListenerViewModel_Factory(Provider<Context> contextProvider,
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
  public VoxBoxListenerViewModel get() {
    // Each provider is queried once per get() call. A null stored provider surfaces here as a
    // NullPointerException, because the constructor stores the providers unchecked.
    VoxBoxListenerViewModel instance = newInstance(contextProvider.get(), schedulersProvider.get(), streamingRepositoryProvider.get(), androidRepositoryProvider.get(), filesRepositoryProvider.get(), settingsProvider.get());
    // Member injection follows construction, so the constructor cannot rely on the injected
    // schedulers.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider2.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the public constructor. It stores the providers without
   * resolving any of them, so nothing is built until get() is called.
   */
  public static VoxBoxListenerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<StreamingRepository> streamingRepositoryProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<SchedulerProvider> schedulersProvider2) {
    return new VoxBoxListenerViewModel_Factory(contextProvider, schedulersProvider, streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, settingsProvider, schedulersProvider2);
  }

  public static VoxBoxListenerViewModel newInstance(Context context,
      SchedulersProvider schedulersProvider, StreamingRepository streamingRepository,
      AndroidRepository androidRepository, FilesRepository filesRepository,
      CommonSettings settings) {
    // Direct construction for callers that already hold resolved values; no schedulers are
    // injected here.
    return new VoxBoxListenerViewModel(context, schedulersProvider, streamingRepository, androidRepository, filesRepository, settings);
  }
}
