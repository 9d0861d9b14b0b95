package com.alrivio.vow.application.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeHomeFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeLoginFragment;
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
import com.alrivio.vow.views.HomeFragment;
import com.alrivio.vow.views.HomeFragment_MembersInjector;
import com.alrivio.vow.views.LoginFragment;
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
 * Root Dagger component. The fragment subcomponents below read its provider fields through
 * DaggerAppComponent.this. Those fields must already hold their providers before any subcomponent
 * is created, because each subcomponent copies the current field values into its own factories
 * when it is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final and not set in the code shown here. If it is still null when a
   * HomeFragmentSubcomponentImpl is built, the presenter, listener, send-message and VoxBox
   * factories capture null.
   */
  private Provider<StreamingRepository> streamingRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<RestApi> providesNetworkClientProvider;


  private final class LoginFragmentSubcomponentFactory
      implements FragmentsModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributeLoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
      // Throws NullPointerException on a null fragment, so a subcomponent is never built without
      // its fragment.
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeFragmentSubcomponentFactory
      implements FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
      // Throws NullPointerException on a null fragment, so a subcomponent is never built without
      // its fragment.
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }


  /**
   * Each create call returns a new instance with its own full set of providers. Nothing built here
   * is shared between two HomeFragment injections except the parent's providers.
   */
  private final class HomeFragmentSubcomponentImpl
      implements FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent {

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
       * Builds a new map on every call. 19 is the expected size and matches the 19 put calls
       * below. Adding or removing a view model means changing both the entry and this count.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
          return MapBuilder
                  .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19)
                  .put(MainViewModel.class, mainViewModelProvider)
                  .put(HomeViewModel.class, homeViewModelProvider)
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
                  .put(SplashScreenViewModel.class, splashScreenViewModelProvider)
                  .build();
      }

      /**
       * A new factory and a new map are built for each injection, so each HomeFragment gets its
       * own ViewModelFactory instance.
       */
      private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    // Builds the providers for every view model exposed through the factory map.
    private void initialize(final HomeFragment fragmentParam) {
        // Used by almost every view model below, so it must stay the first assignment.
        this.commonSettingsProvider =
                CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
        this.mainViewModelProvider =
                MainViewModel_Factory.create(
                        DaggerAppComponent.this.applicationProvider,
                        commonSettingsProvider,
                        DaggerAppComponent.this.providesNetworkClientProvider,
                        (Provider) AppSchedulerProvider_Factory.create());
        // Each AppSchedulerProvider_Factory.create() call here is a separate provider object; none
        // is shared.
        this.homeViewModelProvider =
                HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
        this.loginViewModelProvider =
                LoginViewModel_Factory.create(
                        DaggerAppComponent.this.applicationProvider,
                        commonSettingsProvider,
                        DaggerAppComponent.this.providesNetworkClientProvider,
                        (Provider) AppSchedulerProvider_Factory.create());
        this.vowNsdManagerImplProvider =
                VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
        // Depends on vowNsdManagerImplProvider, which is assigned in the statement just above.
        this.androidRepositoryProvider =
                AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider, vowNsdManagerImplProvider);
        // Reads androidRepositoryProvider, so it must come after that assignment.
        // boxMainViewModelProvider also reuses this provider.
        this.baseStreamInteractorProvider =
                BaseStreamInteractor_Factory.create(androidRepositoryProvider);
        // Uses SchedulersProvider_Factory rather than AppSchedulerProvider_Factory. The two are
        // separate types and are not interchangeable at these argument positions.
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
                JoinLocalStreamViewModel_Factory.create(commonSettingsProvider,
                        androidRepositoryProvider,
                        SchedulersProvider_Factory.create());
        this.createRemoteStreamViewModelProvider =
                CreateRemoteStreamViewModel_Factory.create(
                        commonSettingsProvider,
                        DaggerAppComponent.this.providesNetworkClientProvider,
                        (Provider) AppSchedulerProvider_Factory.create());
        this.createLocalStreamViewModelProvider =
                CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
        // Must be set before the presenter, listener, files, VoxBox listener and box main
        // factories, all of which take it.
        this.filesRepositoryProvider =
                FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
        // androidRepositoryProvider is passed to two parameters, so both constructor slots draw
        // from the same provider. Both scheduler kinds are also passed, SchedulersProvider_Factory
        // and AppSchedulerProvider_Factory.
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
        // The argument order must match the ListenerViewModel_Factory.create signature. Several
        // parameters are providers, so a swap of two with compatible types would not be caught.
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
                SubAccountsViewModel_Factory.create(commonSettingsProvider,
                        DaggerAppComponent.this.providesNetworkClientProvider,
                        (Provider) AppSchedulerProvider_Factory.create());
        this.filesViewModelProvider =
                FilesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
                        filesRepositoryProvider);
        this.subAccountDetailsViewModelProvider =
                SubAccountDetailsViewModel_Factory.create(
                        commonSettingsProvider,
                        DaggerAppComponent.this.providesNetworkClientProvider,
                        (Provider) AppSchedulerProvider_Factory.create());
        // Two separate AppSchedulerProvider_Factory providers fill two parameters of
        // NetworksViewModel_Factory.create.
        this.networksViewModelProvider =
                NetworksViewModel_Factory.create(
                        DaggerAppComponent.this.applicationProvider,
                        androidRepositoryProvider,
                        (Provider) AppSchedulerProvider_Factory.create(),
                        DaggerAppComponent.this.providesNetworkClientProvider,
                        commonSettingsProvider,
                        (Provider) AppSchedulerProvider_Factory.create());
        // Takes the same dependency set as ListenerViewModel, in the same order.
        this.voxBoxListenerViewModelProvider =
                VoxBoxListenerViewModel_Factory.create(
                        DaggerAppComponent.this.applicationProvider,
                        SchedulersProvider_Factory.create(),
                        DaggerAppComponent.this.streamingRepositoryProvider,
                        androidRepositoryProvider,
                        filesRepositoryProvider,
                        commonSettingsProvider,
                        (Provider) AppSchedulerProvider_Factory.create());
        // This is the only view model given baseStreamInteractorProvider directly, alongside the
        // repositories it is also built from.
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
                SplashScreenViewModel_Factory.create(commonSettingsProvider,
                        (Provider) AppSchedulerProvider_Factory.create());
    }


    /**
     * Sets the fragment's Android injector before its view model factory. The instance is returned
     * so the call can be chained. Every call builds a fresh ViewModelFactory from the providers
     * set in initialize.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
              DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


      /**
       * The constructor runs initialize, so every provider field is assigned before inject can be
       * called. Only HomeFragmentSubcomponentFactory.create builds this class, and that method has
       * already rejected a null fragment.
       */
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
          initialize(fragment);
      }


  }

}
