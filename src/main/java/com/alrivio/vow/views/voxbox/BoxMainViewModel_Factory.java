/*
 * Builds BoxMainViewModel instances on demand from eight stored providers. get() pulls one value
 * from each of seven providers and passes them, in constructor order, to newInstance. It then
 * hands the eighth value, a SchedulerProvider, to BaseViewModel_MembersInjector.injectSchedulers,
 * so the base class member is filled only after construction. create and the public constructor
 * are two equivalent ways to wire the providers. newInstance skips member injection, so code that
 * calls it directly gets an instance without that step.
 */
package com.alrivio.vow.views.voxbox;

import android.content.Context;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.repositories.AndroidRepository;
import com.alrivio.vow.repositories.FilesRepository;
import com.alrivio.vow.repositories.StreamingRepository;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.utils.SchedulersProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;
import com.alrivio.vow.views.basestream.BaseStreamInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxMainViewModel_Factory implements Factory<BoxMainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonSettings> settingsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<StreamingRepository> streamingRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<AndroidRepository> androidRepositoryProvider;

  private final Provider<BaseStreamInteractor> interactorProvider;

  /**
   * Two scheduler types travel separately here. The SchedulersProvider above goes to the
   * constructor, while this SchedulerProvider reaches the instance only through member injection
   * after construction.
   */
  private final Provider<SchedulerProvider> schedulersProvider2;

  public BoxMainViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<StreamingRepository> streamingRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<BaseStreamInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulersProvider2) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.schedulersProvider = schedulersProvider;
    this.streamingRepositoryProvider = streamingRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.androidRepositoryProvider = androidRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider2 = schedulersProvider2;
  }

  @Override
  public BoxMainViewModel get() {
    // Every call resolves all seven providers again, so whether two get() calls share
    // collaborators depends on the providers' own scoping. The argument order must match
    // BoxMainViewModel's constructor, where settings comes second.
    BoxMainViewModel instance = newInstance(contextProvider.get(), settingsProvider.get(), schedulersProvider.get(), streamingRepositoryProvider.get(), filesRepositoryProvider.get(), androidRepositoryProvider.get(), interactorProvider.get());
    // Runs after the constructor returns, so the injected schedulers are not available inside
    // BoxMainViewModel's constructor.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider2.get());
    return instance;
  }

  public static BoxMainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommonSettings> settingsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<StreamingRepository> streamingRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<BaseStreamInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulersProvider2) {
    return new BoxMainViewModel_Factory(contextProvider, settingsProvider, schedulersProvider, streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, interactorProvider, schedulersProvider2);
  }

  public static BoxMainViewModel newInstance(Context context, CommonSettings settings,
      SchedulersProvider schedulersProvider, StreamingRepository streamingRepository,
      FilesRepository filesRepository, AndroidRepository androidRepository,
      BaseStreamInteractor interactor) {
    // Plain construction, without the member injection step that get() adds.
    return new BoxMainViewModel(context, settings, schedulersProvider, streamingRepository, filesRepository, androidRepository, interactor);
  }
}
