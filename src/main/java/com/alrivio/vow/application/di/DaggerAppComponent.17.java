package com.alrivio.vow.application.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateLocalStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateRemoteStreamFragment;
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
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamFragment;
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
 * Root component; the inner subcomponent classes read its provider fields through
 * DaggerAppComponent.this rather than holding copies of their own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These three fields are read when a subcomponent is constructed, so they must be assigned
   * before any fragment subcomponent is created, or null providers get passed into its factories.
   */
  private Provider<Application> applicationProvider;
  private Provider<RestApi> providesNetworkClientProvider;
  private Provider<StreamingRepository> streamingRepositoryProvider;

  /**
   * Builds one subcomponent per CreateLocalStreamFragment instance handed to create.
   */
  private final class CreateLocalStreamFragmentSubcomponentFactory
      implements FragmentsModule_ContributeCreateLocalStreamFragment.CreateLocalStreamFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeCreateLocalStreamFragment.CreateLocalStreamFragmentSubcomponent create(CreateLocalStreamFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CreateLocalStreamFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Per-fragment subcomponent: every provider below is created anew for each instance, in the
   * constructor, and is shared only within that instance.
   */
  private final class CreateRemoteStreamFragmentSubcomponentImpl
      implements FragmentsModule_ContributeCreateRemoteStreamFragment.CreateRemoteStreamFragmentSubcomponent {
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

    private CreateRemoteStreamFragmentSubcomponentImpl(CreateRemoteStreamFragment createRemoteStreamFragment) {
      initialize(createRemoteStreamFragment);
    }

    /**
     * The 19 passed to newMapBuilder matches the number of put calls; change both together when a
     * view model is added or removed. Each view model class must appear once, since it is the
     * lookup key.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19)
          .put(MainViewModel.class, mainViewModelProvider).put(HomeViewModel.class, homeViewModelProvider)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(StreamViewModel.class, streamViewModelProvider)
          .put(JoinRemoteStreamViewModel.class, joinRemoteStreamViewModelProvider)
          .put(JoinLocalStreamViewModel.class, joinLocalStreamViewModelProvider)
          .put(CreateRemoteStreamViewModel.class, createRemoteStreamViewModelProvider)
          .put(CreateLocalStreamViewModel.class, createLocalStreamViewModelProvider)
          .put(PresenterViewModel.class, presenterViewModelProvider)
          .put(ListenerViewModel.class, listenerViewModelProvider)
          .put(SendMessageViewModel.class, sendMessageViewModelProvider)
          .put(SubAccountsViewModel.class, subAccountsViewModelProvider)
          .put(FilesViewModel.class, filesViewModelProvider)
          .put(SubAccountDetailsViewModel.class, subAccountDetailsViewModelProvider)
          .put(NetworksViewModel.class, networksViewModelProvider)
          .put(VoxBoxListenerViewModel.class, voxBoxListenerViewModelProvider)
          .put(BoxMainViewModel.class, boxMainViewModelProvider)
          .put(VoxBoxNetworkViewModel.class, voxBoxNetworkViewModelProvider)
          .put(SplashScreenViewModel.class, splashScreenViewModelProvider).build();
    }

    /**
     * Each call builds a new map and a new factory, but the entries point at the same provider
     * fields set up in initialize.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: each factory receives a provider field's current value when create is called,
     * so a field must be assigned before any line that passes it. commonSettingsProvider comes
     * first because most later factories take it.
     */
    private void initialize(final CreateRemoteStreamFragment createRemoteStreamFragment) {
      commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      // Must precede the next statement, which passes it into AndroidRepository_Factory.
      vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      // androidRepositoryProvider is assigned inside the argument list, so one repository provider
      // serves the interactor. It is also ready for the join-local, presenter, listener, network
      // and box view models further down.
      baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider = AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider,
          vowNsdManagerImplProvider));
      streamViewModelProvider = StreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider,
          androidRepositoryProvider, SchedulersProvider_Factory.create());
      createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // Assigned before the presenter, listener, files, VoxBox listener and box main view models,
      // which all take it.
      filesRepositoryProvider = FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // androidRepositoryProvider fills two parameters here, so both resolve through the same
      // provider.
      presenterViewModelProvider = PresenterViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(),
          DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider,
          filesRepositoryProvider, DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      listenerViewModelProvider = ListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider,
          androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider,
          DaggerAppComponent.this.streamingRepositoryProvider);
      subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      filesViewModelProvider = FilesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          filesRepositoryProvider);
      subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      // Both scheduler parameters are filled from AppSchedulerProvider_Factory, each from its own
      // create call.
      networksViewModelProvider = NetworksViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(),
          DaggerAppComponent.this.providesNetworkClientProvider, commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider,
          androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      // Also takes baseStreamInteractorProvider, so the box main view model and StreamViewModel
      // draw on the same interactor provider.
      boxMainViewModelProvider = BoxMainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider, SchedulersProvider_Factory.create(),
          DaggerAppComponent.this.streamingRepositoryProvider, filesRepositoryProvider,
          androidRepositoryProvider, baseStreamInteractorProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          SchedulersProvider_Factory.create(), androidRepositoryProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point used by the fragment injector; all work happens in
     * injectCreateRemoteStreamFragment.
     */
    @Override
    public void inject(CreateRemoteStreamFragment createRemoteStreamFragment) {
      injectCreateRemoteStreamFragment(createRemoteStreamFragment);
    }

    /**
     * Sets two members on the fragment. The Android injector comes from the root component. The
     * view model factory comes from this subcomponent's map, and each injection gets a new factory
     * instance.
     */
    private CreateRemoteStreamFragment injectCreateRemoteStreamFragment(CreateRemoteStreamFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
