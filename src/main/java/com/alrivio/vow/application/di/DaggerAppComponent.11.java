package com.alrivio.vow.application.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeListenerFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeMessagesFragment;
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
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel_Factory;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel_Factory;
import com.alrivio.vow.views.listener.ListenerFragment;
import com.alrivio.vow.views.listener.ListenerViewModel;
import com.alrivio.vow.views.listener.ListenerViewModel_Factory;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel_Factory;
import com.alrivio.vow.views.presenter.messages.MessagesFragment;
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
 * Root component. It holds providers shared by every fragment subcomponent: the application, the
 * REST client and the streaming repository.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<RestApi> providesNetworkClientProvider;

  private Provider<StreamingRepository> streamingRepositoryProvider;

  /**
   * Per-injection subcomponent for MessagesFragment. It builds its own providers for settings,
   * repositories and all 19 ViewModels, combining them with the shared providers from the
   * enclosing component.
   */
  private final class MessagesFragmentSubcomponentImpl implements FragmentsModule_ContributeMessagesFragment.MessagesFragmentSubcomponent {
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
     * All providers are wired here in the constructor, so the subcomponent is fully set up before
     * inject can be called.
     */
    private MessagesFragmentSubcomponentImpl(MessagesFragment messagesFragmentParam) {

      initialize(messagesFragmentParam);

    }

    /**
     * Unchecked and raw-type warnings come from the (Provider) casts that widen each typed
     * provider into Provider<ViewModel>.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The 19 passed to newMapBuilder matches the 19 put calls below. A new ViewModel type needs
      // its own provider field, an assignment in initialize and a put here, and this count should
      // change with them. The raw (Provider) casts are needed because Java generics are invariant:
      // a Provider<MainViewModel> is not a Provider<ViewModel>, so each typed provider is widened
      // to fit the map's value type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(
          19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // A new map and a new ViewModelFactory are built on every call. The providers in the map are
      // the shared fields of this subcomponent, so every factory built here resolves to the same
      // provider objects.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessagesFragment messagesFragmentParam) {
      // Order matters in this method. Each provider is passed by reference to later create calls,
      // so it must be assigned before any line that uses it, or null is captured. The chains are
      // commonSettings before almost everything, vowNsdManagerImpl before androidRepository before
      // baseStreamInteractor, and filesRepository before the presenter and listener models.
      this.commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The outer fields applicationProvider, providesNetworkClientProvider and
      // streamingRepositoryProvider are read here, while the subcomponent is being constructed.
      // They must already be set on the enclosing component when this subcomponent is created. The
      // raw cast on AppSchedulerProvider_Factory has the same generic-widening reason as the map
      // entries.
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, this.commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.homeViewModelProvider = HomeViewModel_Factory.create(this.commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, this.commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.androidRepositoryProvider = AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      this.filesRepositoryProvider = FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // androidRepositoryProvider is passed twice because PresenterViewModel_Factory takes two
      // parameters of that type. Both receive the same provider.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.filesViewModelProvider = FilesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      // AppSchedulerProvider_Factory fills two separate parameters of NetworksViewModel_Factory
      // here.
      this.networksViewModelProvider = NetworksViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, androidRepositoryProvider, ((Provider) AppSchedulerProvider_Factory.create()), DaggerAppComponent.this.providesNetworkClientProvider, commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
    }

    /**
     * Entry point for field injection. It delegates to injectMessagesFragment, which returns the
     * same instance it receives.
     */
    @Override
    public void inject(MessagesFragment messagesFragment) {
      injectMessagesFragment(messagesFragment);
    }

    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      // MessagesFragment receives both the fragment injector from the enclosing component and the
      // BaseStreamFragment view model factory. The second call only compiles because
      // MessagesFragment is a BaseStreamFragment subtype.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Creates one ListenerFragment subcomponent per fragment passed in.
   */
  private final class ListenerFragmentSubcomponentFactory implements FragmentsModule_ContributeListenerFragment.ListenerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeListenerFragment.ListenerFragmentSubcomponent create(ListenerFragment listenerFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(listenerFragment);
      return new ListenerFragmentSubcomponentImpl(listenerFragment);
    }
  }
}
