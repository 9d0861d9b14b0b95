package com.alrivio.vow.application.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinLocalStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributePresenterFragment;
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
import com.alrivio.vow.views.createstream.local.CreateLocalStreamViewModel;
import com.alrivio.vow.views.createstream.local.CreateLocalStreamViewModel_Factory;
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamViewModel;
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamViewModel_Factory;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamFragment;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel_Factory;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel_Factory;
import com.alrivio.vow.views.listener.ListenerViewModel;
import com.alrivio.vow.views.listener.ListenerViewModel_Factory;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel_Factory;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterFragment;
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
 * Holds the application-wide providers that the nested fragment subcomponents read when they are
 * built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RestApi> providesNetworkClientProvider;

  private Provider<Application> applicationProvider;

  private Provider<StreamingRepository> streamingRepositoryProvider;

  /**
   * Builds one subcomponent for each PresenterFragment instance it is given.
   */
  private final class PresenterFragmentSubcomponentFactory
      implements FragmentsModule_ContributePresenterFragment.PresenterFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributePresenterFragment.PresenterFragmentSubcomponent create(
        PresenterFragment instance) {
      // A null fragment fails at once with a NullPointerException, before any subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      return new PresenterFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for one JoinLocalStreamFragment. It holds its own set of view model and
   * repository providers, built once in initialize.
   */
  private final class JoinLocalStreamFragmentSubcomponentImpl
      implements FragmentsModule_ContributeJoinLocalStreamFragment.JoinLocalStreamFragmentSubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<StreamViewModel> streamViewModelProvider;

    private Provider<JoinRemoteStreamViewModel> joinRemoteStreamViewModelProvider;

    private Provider<JoinLocalStreamViewModel> joinLocalStreamViewModelProvider;

    private Provider<CreateRemoteStreamViewModel> createRemoteStreamViewModelProvider;

    private Provider<CreateLocalStreamViewModel> createLocalStreamViewModelProvider;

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

    private Provider<AndroidRepository> androidRepositoryProvider;

    private Provider<FilesRepository> filesRepositoryProvider;

    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

    /**
     * All provider fields are assigned here, before inject can run. inject reads them when it
     * builds the map.
     */
    private JoinLocalStreamFragmentSubcomponentImpl(JoinLocalStreamFragment instance) {
      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Maps each ViewModel class to its provider, so the factory can look up a provider by the
      // class a screen asks for. The initial size of 19 matches the 19 entries. A new ViewModel
      // class needs a put here and its provider set in initialize, or the factory has no entry for
      // it. The raw Provider casts widen each typed provider to Provider<ViewModel> so they fit
      // one map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * A new factory and a new map are built on every call. Nothing keeps them between injections.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JoinLocalStreamFragment instance) {
      // Order matters: each create call keeps the provider references it is given at that moment.
      // A provider passed in before its field is assigned would be kept as null. CommonSettings
      // comes first because most view models take it.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      // None of these providers is wrapped for caching. Each get() can therefore build a new
      // object, and view models need not share one CommonSettings or repository instance.
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // The NSD manager, then AndroidRepository, then BaseStreamInteractor must be built in this
      // order, since each takes the one before it. StreamViewModel, JoinLocalStreamViewModel and
      // BoxMainViewModel depend on this chain.
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // FilesRepository must exist before the presenter, listener, files and box view models
      // below, which all take it.
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      // streamingRepositoryProvider, applicationProvider and providesNetworkClientProvider come
      // from the enclosing component. They are read here once, so they must already be set when
      // this subcomponent is constructed.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    @Override
    public void inject(JoinLocalStreamFragment arg0) {
      // Fills the fragment's injected members. The fragment must not be null, since its fields are
      // written directly.
      injectJoinLocalStreamFragment(arg0);
    }

    /**
     * The DaggerFragment members are injected first, then the BaseStreamFragment view model
     * factory. The same instance is returned for chaining.
     */
    private JoinLocalStreamFragment injectJoinLocalStreamFragment(JoinLocalStreamFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
