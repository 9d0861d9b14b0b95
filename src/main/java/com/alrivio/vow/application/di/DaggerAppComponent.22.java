package com.alrivio.vow.application.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeMainActivityV2;
import com.alrivio.vow.application.di.modules.NetworkModule;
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
import com.alrivio.vow.views.MainActivityV2;
import com.alrivio.vow.views.MainActivityV2_MembersInjector;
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
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/*
 * Generated Dagger component. Holds the main activity subcomponent, its factory and the
 * application builder, which wire the view models and the activity injector together.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Inner subcomponents read these through DaggerAppComponent.this while their initialize runs.
   * They must hold their providers before any subcomponent is created, or the view model factories
   * capture null.
   */
  private Provider<Application> applicationProvider;
  private Provider<RestApi> providesNetworkClientProvider;
  private Provider<StreamingRepository> streamingRepositoryProvider;

  /**
   * This holds one provider per view model and repository used by MainActivityV2. It exposes them
   * to the activity as a class-keyed ViewModelFactory.
   */
  private final class MainActivityV2SubcomponentImpl
      implements ActivityModule_ContributeMainActivityV2.MainActivityV2Subcomponent {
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
     * All wiring happens in the constructor, so a subcomponent is fully initialised before inject
     * can be called.
     */
    private MainActivityV2SubcomponentImpl(MainActivityV2 mainActivityV2) {
      initialize(mainActivityV2);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The capacity of 19 matches the nineteen put calls. Keep them in step when a view model is
      // added or removed. The raw Provider casts are needed because a Provider of a subtype is not
      // a Provider of ViewModel. A wrong entry would only fail with a ClassCastException once the
      // factory's value is used. A new map is built on every call, but the providers in it are the
      // shared fields.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * A new ViewModelFactory is made on each call. Each injected activity gets its own factory
     * backed by the same providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This only builds provider objects. No view model, repository or settings object is created
     * until a provider's get() is called. None of these providers is wrapped for caching here, so
     * each get() can yield a new instance.
     */
    private void initialize(final MainActivityV2 mainActivityV2) {
      // This must run first because almost every factory below takes the settings provider. Java
      // passes the field's current value, so a factory created before this line would capture
      // null.
      commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      mainViewModelProvider = MainViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      homeViewModelProvider = HomeViewModel_Factory.create(
          commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      loginViewModelProvider = LoginViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The android repository provider is assigned inside this argument list, and every later
      // factory reads the field's value at that moment. Moving this assignment below any of those
      // calls would hand them null providers.
      baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(
          androidRepositoryProvider = AndroidRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              vowNsdManagerImplProvider));
      streamViewModelProvider = StreamViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          baseStreamInteractorProvider,
          SchedulersProvider_Factory.create());
      joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(
          commonSettingsProvider,
          androidRepositoryProvider,
          SchedulersProvider_Factory.create());
      createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(
          commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      filesRepositoryProvider = FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      presenterViewModelProvider = PresenterViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider,
          androidRepositoryProvider,
          SchedulersProvider_Factory.create(),
          DaggerAppComponent.this.streamingRepositoryProvider,
          androidRepositoryProvider,
          filesRepositoryProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      listenerViewModelProvider = ListenerViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          SchedulersProvider_Factory.create(),
          DaggerAppComponent.this.streamingRepositoryProvider,
          androidRepositoryProvider,
          filesRepositoryProvider,
          commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      sendMessageViewModelProvider = SendMessageViewModel_Factory.create(
          commonSettingsProvider,
          DaggerAppComponent.this.streamingRepositoryProvider);
      subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(
          commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      filesViewModelProvider = FilesViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          filesRepositoryProvider);
      subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(
          commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      networksViewModelProvider = NetworksViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          androidRepositoryProvider,
          (Provider) AppSchedulerProvider_Factory.create(),
          DaggerAppComponent.this.providesNetworkClientProvider,
          commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          SchedulersProvider_Factory.create(),
          DaggerAppComponent.this.streamingRepositoryProvider,
          androidRepositoryProvider,
          filesRepositoryProvider,
          commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      boxMainViewModelProvider = BoxMainViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider,
          SchedulersProvider_Factory.create(),
          DaggerAppComponent.this.streamingRepositoryProvider,
          filesRepositoryProvider,
          androidRepositoryProvider,
          baseStreamInteractorProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(
          DaggerAppComponent.this.applicationProvider,
          SchedulersProvider_Factory.create(),
          androidRepositoryProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(
          commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
    }

    @Override
    public void inject(MainActivityV2 mainActivityV2) {
      injectMainActivityV2(mainActivityV2);
    }

    /**
     * The Android injector is set before the view model factory. Both are plain field writes on
     * the instance. The returned instance is the argument itself and inject ignores it.
     */
    private MainActivityV2 injectMainActivityV2(MainActivityV2 instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MainActivityV2_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * This creates a new subcomponent, with its own provider fields, for every activity instance
   * passed in.
   */
  private final class MainActivityV2SubcomponentFactory
      implements ActivityModule_ContributeMainActivityV2.MainActivityV2Subcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivityV2.MainActivityV2Subcomponent create(MainActivityV2 mainActivityV2) {
      // A null activity fails here with a NullPointerException before any subcomponent state is
      // built.
      Preconditions.checkNotNull(mainActivityV2);
      return new MainActivityV2SubcomponentImpl(mainActivityV2);
    }
  }

  /**
   * The application is the only required input. The network module is supplied internally by
   * build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // This rejects null at once with a NullPointerException, rather than failing later in
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // This throws an IllegalStateException if application() was never called, so build() never
      // returns a component without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates a fresh NetworkModule, so two components never share module state
      // through it.
      return new DaggerAppComponent(new NetworkModule(), application);
    }
  }
}
