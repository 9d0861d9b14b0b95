package com.alrivio.vow.application.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateLocalStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinRemoteStreamFragment;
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
import com.alrivio.vow.views.basestream.BaseStreamFragment_MembersInjector;
import com.alrivio.vow.views.basestream.BaseStreamInteractor;
import com.alrivio.vow.views.basestream.BaseStreamInteractor_Factory;
import com.alrivio.vow.views.basestream.StreamViewModel;
import com.alrivio.vow.views.basestream.StreamViewModel_Factory;
import com.alrivio.vow.views.createstream.local.CreateLocalStreamFragment;
import com.alrivio.vow.views.createstream.local.CreateLocalStreamViewModel;
import com.alrivio.vow.views.createstream.local.CreateLocalStreamViewModel_Factory;
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamViewModel;
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamViewModel_Factory;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel_Factory;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamFragment;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel_Factory;
import com.alrivio.vow.views.listener.ListenerViewModel;
import com.alrivio.vow.views.listener.ListenerViewModel_Factory;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel_Factory;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterViewModel;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterViewModel_Factory;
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

/**
 * The providers held here are shared by every fragment subcomponent this component creates.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<RestApi> providesNetworkClientProvider;

  private Provider<StreamingRepository> streamingRepositoryProvider;

  private final class JoinRemoteStreamFragmentSubcomponentFactory
      implements FragmentsModule_ContributeJoinRemoteStreamFragment.JoinRemoteStreamFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeJoinRemoteStreamFragment.JoinRemoteStreamFragmentSubcomponent create(
        JoinRemoteStreamFragment fragment) {
      // A null fragment throws NullPointerException here, so a missing fragment fails when the
      // subcomponent is created rather than later during injection.
      Preconditions.checkNotNull(fragment);
      // Each call builds a new subcomponent for the given fragment, so no instances are shared
      // between fragments through this factory.
      return new JoinRemoteStreamFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This is the subcomponent for one CreateLocalStreamFragment. It owns its own set of view model
   * providers, built once in initialize. The map built from them lets the fragment resolve any of
   * the listed view models by class.
   */
  private final class CreateLocalStreamFragmentSubcomponentImpl
      implements FragmentsModule_ContributeCreateLocalStreamFragment.CreateLocalStreamFragmentSubcomponent {
    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<StreamViewModel> streamViewModelProvider;

    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    private Provider<AndroidRepository> androidRepositoryProvider;

    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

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
     * All providers are wired before the constructor returns, so inject can be called right after
     * construction.
     */
    private CreateLocalStreamFragmentSubcomponentImpl(CreateLocalStreamFragment fragment) {

      initialize(fragment);
    }

    /**
     * This builds a new map on every call. It only holds providers, so no view model is created
     * until the factory asks for one by class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The 19 is the expected number of entries and matches the puts below. Adding or removing a
      // ViewModel without changing it leaves the map sized wrongly. The map is keyed by ViewModel
      // class, so each class may appear only once.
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
     * Each call returns a new ViewModelFactory over a freshly built provider map. Each injection
     * therefore gets its own factory, while the providers stay shared by this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The raw Provider casts here and in the map are what this suppression covers. Provider
     * generics are invariant, so Provider<MainViewModel> is not a Provider<ViewModel>. Likewise, a
     * scheduler factory's provider type need not match the parameter's declared type. The raw cast
     * bridges both, and a wrong element type would surface only at runtime when the instance is
     * used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CreateLocalStreamFragment fragment) {
      // applicationProvider, providesNetworkClientProvider and streamingRepositoryProvider belong
      // to the enclosing component. They are read here, so they must already be assigned before
      // this subcomponent is constructed.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              applicationProvider,
              commonSettingsProvider,
              providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider =
          HomeViewModel_Factory.create(
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              applicationProvider,
              commonSettingsProvider,
              providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      // This must precede androidRepositoryProvider, which takes it as a dependency.
      this.vowNsdManagerImplProvider =
              VowNsdManagerImpl_Factory.create(
                      applicationProvider);
      this.androidRepositoryProvider =
              AndroidRepository_Factory.create(
                      applicationProvider,
                      vowNsdManagerImplProvider);
      // This must be assigned before both streamViewModelProvider and boxMainViewModelProvider,
      // which use it.
      this.baseStreamInteractorProvider =
          BaseStreamInteractor_Factory.create(
              androidRepositoryProvider);
      this.streamViewModelProvider =
          StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider =
          JoinRemoteStreamViewModel_Factory.create(
              applicationProvider,
              commonSettingsProvider,
              providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider =
          JoinLocalStreamViewModel_Factory.create(
              commonSettingsProvider,
              androidRepositoryProvider,
              SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider =
          CreateRemoteStreamViewModel_Factory.create(
              commonSettingsProvider,
              providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider =
          CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // This must come before every view model below that takes filesRepositoryProvider.
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      this.presenterViewModelProvider =
          PresenterViewModel_Factory.create(
              applicationProvider,
              commonSettingsProvider,
              androidRepositoryProvider,
              SchedulersProvider_Factory.create(),
              streamingRepositoryProvider,
              androidRepositoryProvider,
              filesRepositoryProvider,
              providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider =
          ListenerViewModel_Factory.create(
              applicationProvider,
              SchedulersProvider_Factory.create(),
              streamingRepositoryProvider,
              androidRepositoryProvider,
              filesRepositoryProvider,
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider =
          SendMessageViewModel_Factory.create(
              commonSettingsProvider, streamingRepositoryProvider);
      this.subAccountsViewModelProvider =
          SubAccountsViewModel_Factory.create(
              commonSettingsProvider,
              providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider =
          FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider =
          SubAccountDetailsViewModel_Factory.create(
              commonSettingsProvider,
              providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider =
          NetworksViewModel_Factory.create(
              applicationProvider,
              androidRepositoryProvider,
              (Provider) AppSchedulerProvider_Factory.create(),
              providesNetworkClientProvider,
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider =
          VoxBoxListenerViewModel_Factory.create(
              applicationProvider,
              SchedulersProvider_Factory.create(),
              streamingRepositoryProvider,
              androidRepositoryProvider,
              filesRepositoryProvider,
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider =
          BoxMainViewModel_Factory.create(
              applicationProvider,
              commonSettingsProvider,
              SchedulersProvider_Factory.create(),
              streamingRepositoryProvider,
              filesRepositoryProvider,
              androidRepositoryProvider,
              baseStreamInteractorProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider =
          VoxBoxNetworkViewModel_Factory.create(
              applicationProvider,
              SchedulersProvider_Factory.create(),
              androidRepositoryProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      this.splashScreenViewModelProvider =
          SplashScreenViewModel_Factory.create(
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(CreateLocalStreamFragment fragment) {
      injectCreateLocalStreamFragment(fragment);
    }

    /**
     * This sets the fragment's members in place and returns the same instance. The Android
     * injector is set before the view model factory.
     */
    private CreateLocalStreamFragment injectCreateLocalStreamFragment(
        CreateLocalStreamFragment instance) {
      // This gives the fragment the injector it uses to inject its own children.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The fragment obtains its view models through this factory, so any ViewModel it asks for
      // must have an entry in the map above.
      BaseStreamFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactory());
      return instance;
    }
  }
}
