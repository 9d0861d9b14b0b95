package com.alrivio.vow.application.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeConnectedBoxFragmentFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeVbListenerFragmentFragment;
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
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel_Factory;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterViewModel;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterViewModel_Factory;
import com.alrivio.vow.views.voxbox.BoxMainViewModel;
import com.alrivio.vow.views.voxbox.BoxMainViewModel_Factory;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerFragment;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerFragment_MembersInjector;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerViewModel;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerViewModel_Factory;
import com.alrivio.vow.views.voxbox.network.NetworksViewModel;
import com.alrivio.vow.views.voxbox.network.NetworksViewModel_Factory;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkFragment;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkViewModel;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These outer providers are shared by the inner subcomponents, which read them during their own
   * initialize.
   */
  private Provider<Application> applicationProvider;

  private Provider<RestApi> providesNetworkClientProvider;

  private Provider<StreamingRepository> streamingRepositoryProvider;

  /**
   * Builds one network-fragment subcomponent per fragment instance passed in.
   */
  private final class VoxBoxNetworkFragmentSubcomponentFactory implements FragmentsModule_ContributeConnectedBoxFragmentFragment.VoxBoxNetworkFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeConnectedBoxFragmentFragment.VoxBoxNetworkFragmentSubcomponent create(VoxBoxNetworkFragment fragment) {
      // A null fragment fails here with an exception before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new VoxBoxNetworkFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent that injects one VoxBoxListenerFragment. As a non-static inner class, it reads
   * applicationProvider, providesNetworkClientProvider and streamingRepositoryProvider from the
   * enclosing component. Those fields must already be assigned when this object is constructed.
   */
  private final class VoxBoxListenerFragmentSubcomponentImpl implements FragmentsModule_ContributeVbListenerFragmentFragment.VoxBoxListenerFragmentSubcomponent {
    private Provider<AndroidRepository> androidRepositoryProvider;

    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<CreateLocalStreamViewModel> createLocalStreamViewModelProvider;

    private Provider<CreateRemoteStreamViewModel> createRemoteStreamViewModelProvider;

    private Provider<FilesRepository> filesRepositoryProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<JoinLocalStreamViewModel> joinLocalStreamViewModelProvider;

    private Provider<JoinRemoteStreamViewModel> joinRemoteStreamViewModelProvider;

    private Provider<ListenerViewModel> listenerViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NetworksViewModel> networksViewModelProvider;

    private Provider<PresenterViewModel> presenterViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<StreamViewModel> streamViewModelProvider;

    private Provider<SubAccountDetailsViewModel> subAccountDetailsViewModelProvider;

    private Provider<SubAccountsViewModel> subAccountsViewModelProvider;

    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    private Provider<VoxBoxListenerViewModel> voxBoxListenerViewModelProvider;

    private Provider<VoxBoxNetworkViewModel> voxBoxNetworkViewModelProvider;

    /**
     * All provider fields are filled in the constructor, so the map and factory methods never see
     * an unassigned field.
     */
    private VoxBoxListenerFragmentSubcomponentImpl(VoxBoxListenerFragment fragment) {

      initialize(fragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The capacity of 19 equals the number of put calls, so adding or removing a view model
      // means changing both. The raw Provider casts are needed because Java generics are
      // invariant: a Provider<MainViewModel> is not a Provider<ViewModel>, even though
      // MainViewModel is one. A new map is built on every call, but the providers it holds are the
      // shared fields set in initialize.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, ((Provider) mainViewModelProvider)).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(StreamViewModel.class, ((Provider) streamViewModelProvider)).put(JoinRemoteStreamViewModel.class, ((Provider) joinRemoteStreamViewModelProvider)).put(JoinLocalStreamViewModel.class, ((Provider) joinLocalStreamViewModelProvider)).put(CreateRemoteStreamViewModel.class, ((Provider) createRemoteStreamViewModelProvider)).put(CreateLocalStreamViewModel.class, ((Provider) createLocalStreamViewModelProvider)).put(PresenterViewModel.class, ((Provider) presenterViewModelProvider)).put(ListenerViewModel.class, ((Provider) listenerViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(SubAccountsViewModel.class, ((Provider) subAccountsViewModelProvider)).put(FilesViewModel.class, ((Provider) filesViewModelProvider)).put(SubAccountDetailsViewModel.class, ((Provider) subAccountDetailsViewModelProvider)).put(NetworksViewModel.class, ((Provider) networksViewModelProvider)).put(VoxBoxListenerViewModel.class, ((Provider) voxBoxListenerViewModelProvider)).put(BoxMainViewModel.class, ((Provider) boxMainViewModelProvider)).put(VoxBoxNetworkViewModel.class, ((Provider) voxBoxNetworkViewModelProvider)).put(SplashScreenViewModel.class, ((Provider) splashScreenViewModelProvider)).build();
    }

    /**
     * Every call returns a new ViewModelFactory over a newly built class-to-provider map.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoxBoxListenerFragment fragment) {
      commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      // The raw (Provider) cast drops the generic type so the scheduler provider is accepted where
      // the factory declares a different provider type. The @SuppressWarnings("unchecked") on
      // initialize covers these casts.
      mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      // androidRepositoryProvider is passed for two separate parameters, so both receive the same
      // provider. Any change to the PresenterViewModel constructor order has to keep these
      // positions aligned.
      presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // AppSchedulerProvider_Factory.create() is passed in two parameter slots here. The argument
      // positions must match the NetworksViewModel constructor exactly, because this call does not
      // check them by name.
      networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    @Override
    public void inject(VoxBoxListenerFragment fragment) {
      // The instance returned by the helper is ignored, because injection works on the fragment in
      // place.
      injectVoxBoxListenerFragment(fragment);
    }

    private VoxBoxListenerFragment injectVoxBoxListenerFragment(VoxBoxListenerFragment instance) {
      // The Android injector is injected first, then the view model factory. The factory handed
      // over is a fresh instance for each injection, but it wraps the same provider fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      VoxBoxListenerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
