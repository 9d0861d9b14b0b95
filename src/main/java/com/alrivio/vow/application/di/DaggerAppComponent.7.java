package com.alrivio.vow.application.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeFilesFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSubAccountsDetailsFragment;
import com.alrivio.vow.managers.nsd.VowNsdManagerImpl;
import com.alrivio.vow.managers.nsd.VowNsdManagerImpl_Factory;
import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.prefs.CommonSettings_Factory;
import com.alrivio.vow.repositories.AndroidRepository;
import com.alrivio.vow.repositories.AndroidRepository_Factory;
import com.alrivio.vow.repositories.FilesRepository;
import com.alrivio.vow.repositories.FilesRepository_Factory;
import com.alrivio.vow.repositories.StreamingRepository;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.schedulers.AppSchedulerProvider_Factory;
import com.alrivio.vow.utils.SchedulersProvider_Factory;
import com.alrivio.vow.viewmodels.FilesViewModel;
import com.alrivio.vow.viewmodels.FilesViewModel_Factory;
import com.alrivio.vow.viewmodels.HomeViewModel;
import com.alrivio.vow.viewmodels.HomeViewModel_Factory;
import com.alrivio.vow.viewmodels.LoginViewModel;
import com.alrivio.vow.viewmodels.LoginViewModel_Factory;
import com.alrivio.vow.viewmodels.MainViewModel;
import com.alrivio.vow.viewmodels.MainViewModel_Factory;
import com.alrivio.vow.viewmodels.SubAccountDetailsViewModel;
import com.alrivio.vow.viewmodels.SubAccountDetailsViewModel_Factory;
import com.alrivio.vow.viewmodels.SubAccountsViewModel;
import com.alrivio.vow.viewmodels.SubAccountsViewModel_Factory;
import com.alrivio.vow.views.SplashScreenViewModel;
import com.alrivio.vow.views.SplashScreenViewModel_Factory;
import com.alrivio.vow.views.basestream.BaseStreamInteractor;
import com.alrivio.vow.views.basestream.BaseStreamInteractor_Factory;
import com.alrivio.vow.views.basestream.StreamViewModel;
import com.alrivio.vow.views.basestream.StreamViewModel_Factory;
import com.alrivio.vow.views.createstream.local.CreateLocalStreamViewModel;
import com.alrivio.vow.views.createstream.local.CreateLocalStreamViewModel_Factory;
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamViewModel;
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamViewModel_Factory;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel_Factory;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel_Factory;
import com.alrivio.vow.views.listener.ListenerViewModel;
import com.alrivio.vow.views.listener.ListenerViewModel_Factory;
import com.alrivio.vow.views.listener.receivedfiles.FilesFragment;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel_Factory;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterViewModel;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterViewModel_Factory;
import com.alrivio.vow.views.subaccounts.SubAccountDetailsFragment;
import com.alrivio.vow.views.subaccounts.SubAccountDetailsFragment_MembersInjector;
import com.alrivio.vow.views.voxbox.BoxMainViewModel;
import com.alrivio.vow.views.voxbox.BoxMainViewModel_Factory;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerViewModel;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerViewModel_Factory;
import com.alrivio.vow.views.voxbox.network.NetworksViewModel;
import com.alrivio.vow.views.voxbox.network.NetworksViewModel_Factory;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkViewModel;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The outer providers are read through DaggerAppComponent.this when a subcomponent initializes.
   * They must therefore be set before any subcomponent instance is created, or null is captured.
   */
  private Provider<Application> applicationProvider;

  private Provider<RestApi> providesNetworkClientProvider;

  private Provider<StreamingRepository> streamingRepositoryProvider;

  /**
   * This factory builds one FilesFragment subcomponent per fragment instance passed in.
   */
  private final class FilesFragmentSubcomponentFactory
      implements FragmentsModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeFilesFragment.FilesFragmentSubcomponent create(FilesFragment arg0) {
      // A null fragment fails here with an exception instead of producing a subcomponent bound to
      // nothing.
      Preconditions.checkNotNull(arg0);
      return new FilesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * This subcomponent holds its own provider graph for SubAccountDetailsFragment. It shares only
   * the application, network client and streaming providers with the enclosing component.
   */
  private final class SubAccountDetailsFragmentSubcomponentImpl
      implements FragmentsModule_ContributeSubAccountsDetailsFragment.SubAccountDetailsFragmentSubcomponent {
    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    private Provider<AndroidRepository> androidRepositoryProvider;

    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

    private Provider<StreamViewModel> streamViewModelProvider;

    private Provider<JoinRemoteStreamViewModel> joinRemoteStreamViewModelProvider;

    private Provider<JoinLocalStreamViewModel> joinLocalStreamViewModelProvider;

    private Provider<CreateRemoteStreamViewModel> createRemoteStreamViewModelProvider;

    private Provider<CreateLocalStreamViewModel> createLocalStreamViewModelProvider;

    private Provider<FilesRepository> filesRepositoryProvider;

    private Provider<PresenterViewModel> presenterViewModelProvider;

    private Provider<ListenerViewModel> listenerViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<SubAccountsViewModel> subAccountsViewModelProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<SubAccountDetailsViewModel> subAccountDetailsViewModelProvider;

    private Provider<NetworksViewModel> networksViewModelProvider;

    private Provider<VoxBoxListenerViewModel> voxBoxListenerViewModelProvider;

    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    private Provider<VoxBoxNetworkViewModel> voxBoxNetworkViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    /**
     * All providers are created once per subcomponent instance, in the constructor, before inject
     * can run.
     */
    private SubAccountDetailsFragmentSubcomponentImpl(SubAccountDetailsFragment arg0) {
      initialize(arg0);
    }

    /**
     * The map's keys are the view model classes, and each key maps to the provider that builds
     * that class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The 19 passed here is the expected entry count and matches the 19 puts below, so adding or
      // removing a view model means changing both. Each raw Provider cast widens a typed provider
      // to Provider<ViewModel> so that every entry fits one value type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19)
          .put(MainViewModel.class, ((Provider) mainViewModelProvider))
          .put(HomeViewModel.class, ((Provider) homeViewModelProvider))
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(StreamViewModel.class, ((Provider) streamViewModelProvider))
          .put(JoinRemoteStreamViewModel.class, ((Provider) joinRemoteStreamViewModelProvider))
          .put(JoinLocalStreamViewModel.class, ((Provider) joinLocalStreamViewModelProvider))
          .put(CreateRemoteStreamViewModel.class, ((Provider) createRemoteStreamViewModelProvider))
          .put(CreateLocalStreamViewModel.class, ((Provider) createLocalStreamViewModelProvider))
          .put(PresenterViewModel.class, ((Provider) presenterViewModelProvider))
          .put(ListenerViewModel.class, ((Provider) listenerViewModelProvider))
          .put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider))
          .put(SubAccountsViewModel.class, ((Provider) subAccountsViewModelProvider))
          .put(FilesViewModel.class, ((Provider) filesViewModelProvider))
          .put(SubAccountDetailsViewModel.class, ((Provider) subAccountDetailsViewModelProvider))
          .put(NetworksViewModel.class, ((Provider) networksViewModelProvider))
          .put(VoxBoxListenerViewModel.class, ((Provider) voxBoxListenerViewModelProvider))
          .put(BoxMainViewModel.class, ((Provider) boxMainViewModelProvider))
          .put(VoxBoxNetworkViewModel.class, ((Provider) voxBoxNetworkViewModelProvider))
          .put(SplashScreenViewModel.class, ((Provider) splashScreenViewModelProvider))
          .build();
    }

    /**
     * A new factory and a new map are built on every call, so each injected fragment gets its own
     * ViewModelFactory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The unchecked suppression covers the raw Provider casts used to pass
     * AppSchedulerProvider_Factory where a typed provider is expected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SubAccountDetailsFragment arg0) {
      // Order matters in this method. Each provider is passed by reference at the moment it is
      // built, so a field read before it is assigned would hand null to the factory. Settings come
      // first because almost every later view model takes them.
      this.commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              commonSettingsProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider =
          HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              commonSettingsProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      // The chain runs from the NSD manager to the Android repository, then to the base stream
      // interactor and on to the stream and box view models. Each link must be assigned before the
      // next one reads it.
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.androidRepositoryProvider =
          AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider =
          BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider =
          StreamViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              baseStreamInteractorProvider,
              SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider =
          JoinRemoteStreamViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              commonSettingsProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider =
          JoinLocalStreamViewModel_Factory.create(
              commonSettingsProvider,
              androidRepositoryProvider,
              SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider =
          CreateRemoteStreamViewModel_Factory.create(
              commonSettingsProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider =
          CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // The files repository must be assigned before the presenter, listener, files, box listener
      // and box main providers, all of which take it.
      this.filesRepositoryProvider =
          FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The same androidRepositoryProvider fills two separate parameters of this factory.
      this.presenterViewModelProvider =
          PresenterViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              commonSettingsProvider,
              androidRepositoryProvider,
              SchedulersProvider_Factory.create(),
              DaggerAppComponent.this.streamingRepositoryProvider,
              androidRepositoryProvider,
              filesRepositoryProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider =
          ListenerViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              SchedulersProvider_Factory.create(),
              DaggerAppComponent.this.streamingRepositoryProvider,
              androidRepositoryProvider,
              filesRepositoryProvider,
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider =
          SendMessageViewModel_Factory.create(
              commonSettingsProvider, DaggerAppComponent.this.streamingRepositoryProvider);
      this.subAccountsViewModelProvider =
          SubAccountsViewModel_Factory.create(
              commonSettingsProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider =
          FilesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider =
          SubAccountDetailsViewModel_Factory.create(
              commonSettingsProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      // AppSchedulerProvider_Factory.create() is passed twice, once for each scheduler parameter
      // this factory expects.
      this.networksViewModelProvider =
          NetworksViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              androidRepositoryProvider,
              (Provider) AppSchedulerProvider_Factory.create(),
              DaggerAppComponent.this.providesNetworkClientProvider,
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider =
          VoxBoxListenerViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              SchedulersProvider_Factory.create(),
              DaggerAppComponent.this.streamingRepositoryProvider,
              androidRepositoryProvider,
              filesRepositoryProvider,
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider =
          BoxMainViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              commonSettingsProvider,
              SchedulersProvider_Factory.create(),
              DaggerAppComponent.this.streamingRepositoryProvider,
              filesRepositoryProvider,
              androidRepositoryProvider,
              baseStreamInteractorProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider =
          VoxBoxNetworkViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              SchedulersProvider_Factory.create(),
              androidRepositoryProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.splashScreenViewModelProvider =
          SplashScreenViewModel_Factory.create(
              commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    @Override
    public void inject(SubAccountDetailsFragment arg0) {
      injectSubAccountDetailsFragment(arg0);
    }

    private SubAccountDetailsFragment injectSubAccountDetailsFragment(SubAccountDetailsFragment instance) {
      // The Android injector is set first and the view model factory second. Both are plain field
      // writes on the fragment, done before the instance is returned.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubAccountDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
