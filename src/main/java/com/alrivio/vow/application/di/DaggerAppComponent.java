/*
 * Wires the app's dependency graph with dagger.android. A Builder takes the Application. The
 * component's initialize then wraps it in an InstanceFactory, derives a RestApi provider from a
 * new NetworkModule and a DoubleCheck-cached StreamingRepository provider, and registers twenty
 * subcomponent-factory providers keyed by activity or fragment class. Injecting the application
 * hands it a DispatchingAndroidInjector built from that class map, which later routes each screen
 * to a fresh subcomponent. Each subcomponent rebuilds the same nineteen view-model providers on
 * top of the three outer providers and injects a ViewModelFactory over a class-keyed map of them.
 * The outer providers must already be set when a subcomponent is constructed, because each
 * subcomponent reads them once in its own initialize.
 */
package com.alrivio.vow.application.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.alrivio.vow.application.VOWApplication;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeBoxMainActivityV2.BoxMainActivitySubcomponent;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeBoxMainActivityV2;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeMainActivityV2.MainActivityV2Subcomponent;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeMainActivityV2;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeSplashActivity.SplashScreenActivitySubcomponent;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeSplashActivity;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeConnectedBoxFragmentFragment.VoxBoxNetworkFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeConnectedBoxFragmentFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateLocalStreamFragment.CreateLocalStreamFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateLocalStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateRemoteStreamFragment.CreateRemoteStreamFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateRemoteStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeFilesFragment.FilesFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeFilesFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeHomeFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinLocalStreamFragment.JoinLocalStreamFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinLocalStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinRemoteStreamFragment.JoinRemoteStreamFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinRemoteStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeListenerFragment.ListenerFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeListenerFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeLoginFragment.LoginFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeLoginFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeMessagesFragment.MessagesFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeMessagesFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeNetworksFragment.NetworksFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeNetworksFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributePresenterFragment.PresenterFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributePresenterFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSendMessageFragment.SendMessageFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSendMessageFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSubAccountsDetailsFragment.SubAccountDetailsFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSubAccountsDetailsFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSubAccountsFragment.SubAccountsFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSubAccountsFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeVbListenerFragmentFragment.VoxBoxListenerFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeVbListenerFragmentFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeWebViewFragment;
import com.alrivio.vow.application.di.modules.NetworkModule;
import com.alrivio.vow.application.di.modules.NetworkModule_ProvidesNetworkClientFactory;
import com.alrivio.vow.managers.nsd.VowNsdManagerImpl;
import com.alrivio.vow.managers.nsd.VowNsdManagerImpl_Factory;
import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.prefs.CommonSettings_Factory;
import com.alrivio.vow.repositories.AndroidRepository;
import com.alrivio.vow.repositories.AndroidRepository_Factory;
import com.alrivio.vow.repositories.FilesRepository;
import com.alrivio.vow.repositories.FilesRepository_Factory;
import com.alrivio.vow.repositories.StreamingRepository;
import com.alrivio.vow.repositories.StreamingRepository_Factory;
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
import com.alrivio.vow.views.LoginFragment_MembersInjector;
import com.alrivio.vow.views.MainActivityV2;
import com.alrivio.vow.views.MainActivityV2_MembersInjector;
import com.alrivio.vow.views.SplashScreenActivity;
import com.alrivio.vow.views.SplashScreenActivity_MembersInjector;
import com.alrivio.vow.views.SplashScreenViewModel;
import com.alrivio.vow.views.SplashScreenViewModel_Factory;
import com.alrivio.vow.views.WebViewFragment;
import com.alrivio.vow.views.WebViewFragment_MembersInjector;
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
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamFragment;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel_Factory;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamFragment;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel_Factory;
import com.alrivio.vow.views.listener.ListenerFragment;
import com.alrivio.vow.views.listener.ListenerViewModel;
import com.alrivio.vow.views.listener.ListenerViewModel_Factory;
import com.alrivio.vow.views.listener.receivedfiles.FilesFragment;
import com.alrivio.vow.views.listener.receivedfiles.FilesFragment_MembersInjector;
import com.alrivio.vow.views.listener.sendmessage.SendMessageFragment;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel;
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel_Factory;
import com.alrivio.vow.views.presenter.messages.MessagesFragment;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterFragment;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterViewModel;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterViewModel_Factory;
import com.alrivio.vow.views.subaccounts.SubAccountDetailsFragment;
import com.alrivio.vow.views.subaccounts.SubAccountDetailsFragment_MembersInjector;
import com.alrivio.vow.views.subaccounts.SubAccountsFragment;
import com.alrivio.vow.views.subaccounts.SubAccountsFragment_MembersInjector;
import com.alrivio.vow.views.voxbox.BoxMainActivity;
import com.alrivio.vow.views.voxbox.BoxMainActivity_MembersInjector;
import com.alrivio.vow.views.voxbox.BoxMainViewModel;
import com.alrivio.vow.views.voxbox.BoxMainViewModel_Factory;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerFragment;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerFragment_MembersInjector;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerViewModel;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerViewModel_Factory;
import com.alrivio.vow.views.voxbox.network.NetworksFragment;
import com.alrivio.vow.views.voxbox.network.NetworksFragment_MembersInjector;
import com.alrivio.vow.views.voxbox.network.NetworksViewModel;
import com.alrivio.vow.views.voxbox.network.NetworksViewModel_Factory;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkFragment;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkFragment_MembersInjector;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkViewModel;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/*
 * Generated Dagger component. Holds the main activity subcomponent, its factory and the
 * application builder, which wire the view models and the activity injector together.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * The outer providers are read through DaggerAppComponent.this when a subcomponent initializes.
   * They must therefore be set before any subcomponent instance is created, or null is captured.
   */
  // The three outer providers below are read by every subcomponent's initialize, so they must be
  // assigned before any subcomponent is constructed, or the factories would capture null.
  /**
   * Shared by every fragment subcomponent. It must be assigned before any subcomponent's
   * initialize runs.
   */
  // This provider and the two below belong to the outer component and are read by the subcomponent
  // while it initializes. They must already be assigned before a subcomponent is created;
  // reassigning them later does not reach providers that were already built.
  // The three component-level providers are read by each subcomponent at construction, so they
  // must be assigned before any subcomponent is created, or the view-model factories capture null.
  private Provider applicationProvider;

  // Created in initialize from the NetworkModule that Builder.build() makes, plus
  // applicationProvider. It is not wrapped in DoubleCheck here, so whether successive get() calls
  // return one RestApi depends on the module method. Each subcomponent passes it to eight
  // view-model factories: main, login, join-remote, create-remote, presenter, sub-accounts,
  // sub-account-details and networks.
  private Provider<RestApi> providesNetworkClientProvider;

  /**
   * Not final; set in initialize. If it is still null when a
   * HomeFragmentSubcomponentImpl is built, the presenter, listener, send-message and VoxBox
   * factories capture null.
   */
  private Provider<StreamingRepository> streamingRepositoryProvider;

  // One of twenty factory providers that feed the dispatching injector's class map; this one is
  // keyed by MainActivityV2. Each get() allocates a new, stateless
  // MainActivityV2SubcomponentFactory, whose create() then builds a fresh subcomponent for the
  // activity it is given.
  private Provider<MainActivityV2Subcomponent.Factory> mainActivityV2SubcomponentFactoryProvider;

  // Keyed by BoxMainActivity. Like the other two activity entries, the subcomponent it leads to
  // injects through DaggerAppCompatActivity_MembersInjector rather than through the fragment
  // members injector.
  private Provider<BoxMainActivitySubcomponent.Factory> boxMainActivitySubcomponentFactoryProvider;

  // Keyed by SplashScreenActivity. The resulting subcomponent sets the activity's android injector
  // and a ViewModelFactory whose map holds all nineteen view-model providers, not only the splash
  // one.
  private Provider<SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  // Keyed by HomeFragment. The subcomponent behind it sets the factory field through
  // HomeFragment_MembersInjector, the fragment's own members injector.
  private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  // Keyed by LoginFragment. Each LoginFragment instance gets its own subcomponent, because the
  // factory behind this provider builds a new one on every create().
  private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  // Keyed by CreateRemoteStreamFragment. Its subcomponent sets the view-model factory through
  // BaseStreamFragment_MembersInjector, as the other stream-related fragments' subcomponents do.
  private Provider<CreateRemoteStreamFragmentSubcomponent.Factory> createRemoteStreamFragmentSubcomponentFactoryProvider;

  // Keyed by CreateLocalStreamFragment. It is one of eight fragment entries whose subcomponent
  // injects the factory through BaseStreamFragment's members injector instead of a per-fragment
  // one.
  private Provider<CreateLocalStreamFragmentSubcomponent.Factory> createLocalStreamFragmentSubcomponentFactoryProvider;

  // Keyed by JoinRemoteStreamFragment. The join-remote view model its subcomponent offers pairs
  // the outer RestApi provider with a CommonSettings provider built inside that subcomponent.
  private Provider<JoinRemoteStreamFragmentSubcomponent.Factory> joinRemoteStreamFragmentSubcomponentFactoryProvider;

  // Keyed by JoinLocalStreamFragment. The join-local view model reached through it takes
  // AndroidRepository and a SchedulersProvider, and no RestApi provider.
  private Provider<JoinLocalStreamFragmentSubcomponent.Factory> joinLocalStreamFragmentSubcomponentFactoryProvider;

  // Keyed by PresenterFragment. The presenter view model available through it is given the shared,
  // DoubleCheck-cached StreamingRepository provider.
  private Provider<PresenterFragmentSubcomponent.Factory> presenterFragmentSubcomponentFactoryProvider;

  // Keyed by SendMessageFragment. The send-message view model needs only CommonSettings and the
  // shared StreamingRepository provider.
  private Provider<SendMessageFragmentSubcomponent.Factory> sendMessageFragmentSubcomponentFactoryProvider;

  // Keyed by MessagesFragment. Its subcomponent uses no MessagesFragment members injector; the
  // view-model factory goes in through BaseStreamFragment's injector.
  private Provider<MessagesFragmentSubcomponent.Factory> messagesFragmentSubcomponentFactoryProvider;

  // Keyed by ListenerFragment. That subcomponent's initialize assigns two fields inside argument
  // expressions, which still leaves both set before later lines read them.
  private Provider<ListenerFragmentSubcomponent.Factory> listenerFragmentSubcomponentFactoryProvider;

  // Keyed by WebViewFragment. The web-view screen receives the same full nineteen-entry view-model
  // map as every other screen.
  private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  // Keyed by SubAccountsFragment. The sub-accounts view model reached through it is handed the
  // outer providesNetworkClientProvider together with a per-subcomponent CommonSettings provider.
  private Provider<SubAccountsFragmentSubcomponent.Factory> subAccountsFragmentSubcomponentFactoryProvider;

  // Keyed by SubAccountDetailsFragment. Its subcomponent writes every outer field as
  // DaggerAppComponent.this.x, which reads the same fields that the unqualified subcomponents
  // read.
  private Provider<SubAccountDetailsFragmentSubcomponent.Factory> subAccountDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by FilesFragment. The files view model takes only the Application and a FilesRepository
  // provider built inside the subcomponent.
  private Provider<FilesFragmentSubcomponent.Factory> filesFragmentSubcomponentFactoryProvider;

  // Keyed by NetworksFragment. The networks view model's factory takes an AppSchedulerProvider in
  // two parameter slots, each filled by its own create() call.
  private Provider<NetworksFragmentSubcomponent.Factory> networksFragmentSubcomponentFactoryProvider;

  // Keyed by VoxBoxListenerFragment. This entry and the VoxBox network entry are the last two put
  // into the dispatching map.
  private Provider<VoxBoxListenerFragmentSubcomponent.Factory> voxBoxListenerFragmentSubcomponentFactoryProvider;

  // Keyed by VoxBoxNetworkFragment, the twentieth and last map entry. newMapBuilder is sized to
  // twenty to match.
  private Provider<VoxBoxNetworkFragmentSubcomponent.Factory> voxBoxNetworkFragmentSubcomponentFactoryProvider;

  // Private, so a component is only made by Builder.build(). By then build() has required a
  // non-null Application and supplied a new NetworkModule.
  private DaggerAppComponent(NetworkModule networkModuleParam,Application applicationParam) {
    // Every field is assigned here, before the constructor returns. So by the time the component
    // can inject anything, no provider field is null.
    initialize(networkModuleParam, applicationParam);

  }

  // Returns a fresh Builder on every call, so separate callers never see an Application that was
  // set on another builder.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Rebuilt on every call from the twenty factory-provider fields. The raw Provider casts are
  // needed because Java generics do not treat Provider<MainActivityV2Subcomponent.Factory> as a
  // subtype of Provider<AndroidInjector.Factory<?>>. The unchecked warning this causes is
  // suppressed.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Three activity keys come first, then seventeen fragment keys; newMapBuilder(20) is only a
    // capacity hint. A screen class with no key here has no factory for the dispatching injector
    // to find.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(MainActivityV2.class, (Provider) mainActivityV2SubcomponentFactoryProvider).put(BoxMainActivity.class, (Provider) boxMainActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(CreateRemoteStreamFragment.class, (Provider) createRemoteStreamFragmentSubcomponentFactoryProvider).put(CreateLocalStreamFragment.class, (Provider) createLocalStreamFragmentSubcomponentFactoryProvider).put(JoinRemoteStreamFragment.class, (Provider) joinRemoteStreamFragmentSubcomponentFactoryProvider).put(JoinLocalStreamFragment.class, (Provider) joinLocalStreamFragmentSubcomponentFactoryProvider).put(PresenterFragment.class, (Provider) presenterFragmentSubcomponentFactoryProvider).put(SendMessageFragment.class, (Provider) sendMessageFragmentSubcomponentFactoryProvider).put(MessagesFragment.class, (Provider) messagesFragmentSubcomponentFactoryProvider).put(ListenerFragment.class, (Provider) listenerFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(SubAccountsFragment.class, (Provider) subAccountsFragmentSubcomponentFactoryProvider).put(SubAccountDetailsFragment.class, (Provider) subAccountDetailsFragmentSubcomponentFactoryProvider).put(FilesFragment.class, (Provider) filesFragmentSubcomponentFactoryProvider).put(NetworksFragment.class, (Provider) networksFragmentSubcomponentFactoryProvider).put(VoxBoxListenerFragment.class, (Provider) voxBoxListenerFragmentSubcomponentFactoryProvider).put(VoxBoxNetworkFragment.class, (Provider) voxBoxNetworkFragmentSubcomponentFactoryProvider).build();
  }

  // Builds a new DispatchingAndroidInjector on each call. The application and every activity and
  // fragment subcomponent call this, so each injected object gets its own dispatching injector
  // over the same set of factory providers.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map is the one keyed by class-name strings. It is empty because all twenty
    // bindings above are registered by Class.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Implements AppComponent.Builder. application() may be called more than once; the last non-null
  // value is the one build() uses.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application() is called; build() checks it before constructing the component.
     */
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // This rejects null at once with a NullPointerException, rather than failing later in
      // build().
      // Null is rejected here with a NullPointerException, so a bad argument fails at the call
      // site rather than at build().
      this.application = Preconditions.checkNotNull(application);
      // Returns this builder so calls chain as builder().application(app).build().
      return this;
    }

    @Override
    public AppComponent build() {
      // This throws an IllegalStateException if application() was never called, so build() never
      // returns a component without an Application.
      // If application() was never called, build() throws IllegalStateException instead of
      // creating a component with a null Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates a fresh NetworkModule, so two components never share module state
      // through it.
      // NetworkModule is not supplied by the caller, so a configured instance cannot be passed
      // through this builder.
      return new DaggerAppComponent(new NetworkModule(), application);
    }
  }

  // Holds no fields, so every new instance that the matching outer provider returns behaves the
  // same. Each create() yields a separate subcomponent, so two VoxBoxNetworkFragment instances do
  // not share the subcomponent's own providers.
  private final class VoxBoxNetworkFragmentSubcomponentFactory implements VoxBoxNetworkFragmentSubcomponent.Factory {
    @Override
    public VoxBoxNetworkFragmentSubcomponent create(VoxBoxNetworkFragment instance) {
      // Rejects a null fragment here with a NullPointerException. This way the failure shows up at
      // create() instead of later, when the subcomponent tries to inject into the fragment.
      // A null fragment fails here with an exception before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // The subcomponent wires all its providers in its constructor, so it is ready to inject as
      // soon as create() returns.
      return new VoxBoxNetworkFragmentSubcomponentImpl(instance);
    }
  }

  // Same pattern for VoxBoxListenerFragment. The dispatching map reaches this factory through the
  // VoxBoxListenerFragment key, and the factory does nothing but build subcomponents.
  private final class VoxBoxListenerFragmentSubcomponentFactory implements VoxBoxListenerFragmentSubcomponent.Factory {
    @Override
    public VoxBoxListenerFragmentSubcomponent create(VoxBoxListenerFragment instance) {
      // A null fragment stops here with NullPointerException, before any of the subcomponent's
      // providers are built.
      Preconditions.checkNotNull(instance);
      // Returns a new subcomponent whose view-model providers belong to this fragment instance
      // alone; only the three outer providers are shared with other screens.
      return new VoxBoxListenerFragmentSubcomponentImpl(instance);
    }
  }

  // Runs once, from the constructor. The twenty anonymous providers are defined before
  // applicationProvider is assigned. That works because they only capture this: none of them is
  // asked for a factory until an injection runs, and by then initialize has finished.
  private void initialize(final NetworkModule networkModuleParam,
      final Application applicationParam) {
    // An anonymous Provider instead of a stored factory: every get() allocates a new
    // MainActivityV2SubcomponentFactory. Being an inner class, that factory reaches the outer
    // fields through DaggerAppComponent.this when it later builds a subcomponent.
    this.mainActivityV2SubcomponentFactoryProvider = new Provider<MainActivityV2Subcomponent.Factory>() {
      @Override
      public MainActivityV2Subcomponent.Factory get() {
        return new MainActivityV2SubcomponentFactory();
      }
    };
    // Provider for the BoxMainActivity factory. Like the others it holds no state of its own and
    // creates nothing until get() is called.
    this.boxMainActivitySubcomponentFactoryProvider = new Provider<BoxMainActivitySubcomponent.Factory>() {
      @Override
      public BoxMainActivitySubcomponent.Factory get() {
        return new BoxMainActivitySubcomponentFactory();
      }
    };
    // Provider for the splash-screen factory. The SplashScreenActivity subcomponent it leads to is
    // built only when the splash activity is injected.
    this.splashScreenActivitySubcomponentFactoryProvider = new Provider<SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public SplashScreenActivitySubcomponent.Factory get() {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    // From here on, the providers are for fragment subcomponent factories. Their subcomponents use
    // DaggerFragment_MembersInjector for the android injector instead of the activity version.
    this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
      @Override
      public HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    // Provider for the login factory: a new LoginFragmentSubcomponentFactory on each get(), and
    // each factory can create any number of subcomponents.
    this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
      @Override
      public LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    this.createRemoteStreamFragmentSubcomponentFactoryProvider = new Provider<CreateRemoteStreamFragmentSubcomponent.Factory>() {
      @Override
      public CreateRemoteStreamFragmentSubcomponent.Factory get() {
        return new CreateRemoteStreamFragmentSubcomponentFactory();
      }
    };
    this.createLocalStreamFragmentSubcomponentFactoryProvider = new Provider<CreateLocalStreamFragmentSubcomponent.Factory>() {
      @Override
      public CreateLocalStreamFragmentSubcomponent.Factory get() {
        return new CreateLocalStreamFragmentSubcomponentFactory();
      }
    };
    this.joinRemoteStreamFragmentSubcomponentFactoryProvider = new Provider<JoinRemoteStreamFragmentSubcomponent.Factory>() {
      @Override
      public JoinRemoteStreamFragmentSubcomponent.Factory get() {
        return new JoinRemoteStreamFragmentSubcomponentFactory();
      }
    };
    this.joinLocalStreamFragmentSubcomponentFactoryProvider = new Provider<JoinLocalStreamFragmentSubcomponent.Factory>() {
      @Override
      public JoinLocalStreamFragmentSubcomponent.Factory get() {
        return new JoinLocalStreamFragmentSubcomponentFactory();
      }
    };
    // Provider for the presenter factory. The presenter view model behind it is the only view
    // model whose factory takes androidRepositoryProvider in two slots.
    this.presenterFragmentSubcomponentFactoryProvider = new Provider<PresenterFragmentSubcomponent.Factory>() {
      @Override
      public PresenterFragmentSubcomponent.Factory get() {
        return new PresenterFragmentSubcomponentFactory();
      }
    };
    this.sendMessageFragmentSubcomponentFactoryProvider = new Provider<SendMessageFragmentSubcomponent.Factory>() {
      @Override
      public SendMessageFragmentSubcomponent.Factory get() {
        return new SendMessageFragmentSubcomponentFactory();
      }
    };
    this.messagesFragmentSubcomponentFactoryProvider = new Provider<MessagesFragmentSubcomponent.Factory>() {
      @Override
      public MessagesFragmentSubcomponent.Factory get() {
        return new MessagesFragmentSubcomponentFactory();
      }
    };
    // Provider for the listener factory. ListenerFragment and VoxBoxListenerFragment each have
    // their own entry and subcomponent type, even though their view-model lists match.
    this.listenerFragmentSubcomponentFactoryProvider = new Provider<ListenerFragmentSubcomponent.Factory>() {
      @Override
      public ListenerFragmentSubcomponent.Factory get() {
        return new ListenerFragmentSubcomponentFactory();
      }
    };
    this.webViewFragmentSubcomponentFactoryProvider = new Provider<WebViewFragmentSubcomponent.Factory>() {
      @Override
      public WebViewFragmentSubcomponent.Factory get() {
        return new WebViewFragmentSubcomponentFactory();
      }
    };
    this.subAccountsFragmentSubcomponentFactoryProvider = new Provider<SubAccountsFragmentSubcomponent.Factory>() {
      @Override
      public SubAccountsFragmentSubcomponent.Factory get() {
        return new SubAccountsFragmentSubcomponentFactory();
      }
    };
    this.subAccountDetailsFragmentSubcomponentFactoryProvider = new Provider<SubAccountDetailsFragmentSubcomponent.Factory>() {
      @Override
      public SubAccountDetailsFragmentSubcomponent.Factory get() {
        return new SubAccountDetailsFragmentSubcomponentFactory();
      }
    };
    // Provider for the files factory. FilesFragment gets its factory field through
    // FilesFragment_MembersInjector rather than the base-stream injector.
    this.filesFragmentSubcomponentFactoryProvider = new Provider<FilesFragmentSubcomponent.Factory>() {
      @Override
      public FilesFragmentSubcomponent.Factory get() {
        return new FilesFragmentSubcomponentFactory();
      }
    };
    this.networksFragmentSubcomponentFactoryProvider = new Provider<NetworksFragmentSubcomponent.Factory>() {
      @Override
      public NetworksFragmentSubcomponent.Factory get() {
        return new NetworksFragmentSubcomponentFactory();
      }
    };
    this.voxBoxListenerFragmentSubcomponentFactoryProvider = new Provider<VoxBoxListenerFragmentSubcomponent.Factory>() {
      @Override
      public VoxBoxListenerFragmentSubcomponent.Factory get() {
        return new VoxBoxListenerFragmentSubcomponentFactory();
      }
    };
    // Last of the twenty factory providers. The three value providers below are assigned after it;
    // that is safe because no factory provider's get() runs during initialize.
    this.voxBoxNetworkFragmentSubcomponentFactoryProvider = new Provider<VoxBoxNetworkFragmentSubcomponent.Factory>() {
      @Override
      public VoxBoxNetworkFragmentSubcomponent.Factory get() {
        return new VoxBoxNetworkFragmentSubcomponentFactory();
      }
    };
    // InstanceFactory returns this same Application on every get(). The builder has already
    // rejected null, so subcomponents always receive a non-null Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Must come after applicationProvider is set. The generated factory stores the provider
    // reference it is handed, so building it first would store null.
    this.providesNetworkClientProvider = NetworkModule_ProvidesNetworkClientFactory.create(networkModuleParam, applicationProvider);
    // DoubleCheck builds the StreamingRepository on the first get() and returns that same instance
    // afterwards. Every view model, in every subcomponent, that takes this provider therefore
    // shares one repository for the component's lifetime.
    this.streamingRepositoryProvider = DoubleCheck.provider(StreamingRepository_Factory.create(applicationProvider));
  }

  // Entry point for a DaggerApplication-typed reference; it sets only the android injector. Both
  // inject overloads end in the same DaggerApplication members injector.
  @Override
  public void inject(DaggerApplication instance) {
    // Delegates to the private injector, which returns the instance; this void method drops that
    // value.
    injectDaggerApplication(instance);
  }

  // Overload for the app's own application class. It does the same work as the DaggerApplication
  // overload; only the accepted type differs.
  @Override
  public void inject(VOWApplication app) {
    // Delegates so both overloads share one members-injection path.
    injectVOWApplication(app);
  }

  // Members injection for the base type in a single step: setting the dispatching injector built
  // from the twenty-entry class map.
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    // A new dispatching injector is created for this call; activities and fragments later get
    // their own from their subcomponents.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Takes the concrete application type but injects the same single field as the DaggerApplication
  // path.
  private VOWApplication injectVOWApplication(VOWApplication instance) {
    // VOWApplication goes through DaggerApplication's members injector, which compiles only
    // because VOWApplication is a DaggerApplication subtype.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // Returns the same instance it received, now holding its android injector.
    return instance;
  }

  // Per-fragment graph for VoxBoxNetworkFragment. It keeps no reference to the fragment. Its
  // twenty-four fields are providers set once in initialize and read again each time
  // viewModelFactory() builds the class map.
  private final class VoxBoxNetworkFragmentSubcomponentImpl implements FragmentsModule_ContributeConnectedBoxFragmentFragment.VoxBoxNetworkFragmentSubcomponent {
    /**
     * Not wrapped in DoubleCheck, so each get() goes back to CommonSettings_Factory. Sixteen of
     * the nineteen view-model factories below take it; the stream, files and VoxBox network view
     * models do not.
     */
    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * The only input to androidRepositoryProvider; no view-model factory takes it directly.
     */
    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    /**
     * Feeds nine parameter slots across eight factories: the interactor, join-local, presenter
     * (twice), listener, networks, VoxBox listener, box main and VoxBox network.
     */
    private Provider<AndroidRepository> androidRepositoryProvider;

    /**
     * Used by two view-model factories, stream and box main.
     */
    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

    private Provider<StreamViewModel> streamViewModelProvider;

    private Provider<JoinRemoteStreamViewModel> joinRemoteStreamViewModelProvider;

    private Provider<JoinLocalStreamViewModel> joinLocalStreamViewModelProvider;

    private Provider<CreateRemoteStreamViewModel> createRemoteStreamViewModelProvider;

    private Provider<CreateLocalStreamViewModel> createLocalStreamViewModelProvider;

    /**
     * Used by the presenter, listener, files, VoxBox listener and box main view-model factories.
     */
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
     * initialize runs from the constructor, so every field is set before the subcomponent is
     * returned to the dispatching injector.
     */
    private VoxBoxNetworkFragmentSubcomponentImpl(VoxBoxNetworkFragment fragment) {

      // The fragment is passed along, but no provider is built from it.
      initialize(fragment);

    }

    /**
     * Rebuilt on each call. The raw Provider casts let Provider<MainViewModel> and the others go
     * into a map of Provider<ViewModel>, since Java generics do not treat one as a subtype of the
     * other. The nineteen puts match the capacity hint.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Keys are exact ViewModel classes, so a class requested from ViewModelFactory that is not
      // listed here has no provider in this map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * Creates a new ViewModelFactory and a new map on every call, both over the same providers;
     * injection calls it once per fragment.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters because each X_Factory.create keeps the provider references it is handed.
     * CommonSettings, VowNsdManagerImpl, AndroidRepository, BaseStreamInteractor and
     * FilesRepository must therefore be assigned before any line that passes them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VoxBoxNetworkFragment fragment) {
      // Comes first because sixteen of the later factories take this provider.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      // Mixes the outer Application and RestApi providers with this subcomponent's CommonSettings.
      // The raw cast on the AppSchedulerProvider factory is one reason the enclosing class
      // suppresses unchecked and rawtypes warnings.
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider)AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider)AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider)AppSchedulerProvider_Factory.create());
      // Must precede androidRepositoryProvider, which stores this reference.
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      // Must precede the interactor, join-local, presenter, listener, networks and VoxBox
      // factories, which all store this reference.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      // Sits between the repository and the two view models that take an interactor, stream and
      // box main.
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      // SchedulersProvider_Factory.create() is passed without a cast, unlike AppSchedulerProvider,
      // so its provider type already fits this parameter.
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider)AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider)AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // Assigned before the presenter line, the first factory that takes it.
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      // Nine arguments. androidRepositoryProvider fills both the third and the sixth slot, and the
      // outer streamingRepositoryProvider supplies the one cached StreamingRepository.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider)AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider)AppSchedulerProvider_Factory.create());
      // Takes the same outer StreamingRepository provider as the presenter and listener factories,
      // so all these view models receive one repository instance.
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider)AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider)AppSchedulerProvider_Factory.create());
      // AppSchedulerProvider is needed in the third and sixth slots; each slot gets its own
      // create() result, cast the same way.
      this.networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider)AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider)AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider)AppSchedulerProvider_Factory.create());
      // Eight arguments, one fewer than presenter. Besides the stream view model, this is the only
      // factory that takes the interactor.
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider)AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider)AppSchedulerProvider_Factory.create());
      // Last assignment; the splash view model needs only CommonSettings and an
      // AppSchedulerProvider.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider)AppSchedulerProvider_Factory.create());
    }

    /**
     * Called through the subcomponent interface when the fragment is injected; it delegates to the
     * private injector that does the work.
     */
    @Override
    public void inject(VoxBoxNetworkFragment fragment) {
      injectVoxBoxNetworkFragment(fragment);
    }

    /**
     * Two members-injection steps: first the dispatching injector for the fragment's own children,
     * then a freshly built ViewModelFactory.
     */
    private VoxBoxNetworkFragment injectVoxBoxNetworkFragment(VoxBoxNetworkFragment instance) {
      // Uses the outer component's method, so this fragment resolves child injections through the
      // same twenty-entry class map as every other screen.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // VoxBoxNetworkFragment has its own members injector for the factory field.
      VoxBoxNetworkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Returns the instance it was given.
      return instance;
    }
  }

  // Subcomponent for VoxBoxListenerFragment. Its fields are declared in alphabetical order, but
  // what counts is the assignment order in initialize, which follows the dependency chain.
  private final class VoxBoxListenerFragmentSubcomponentImpl implements FragmentsModule_ContributeVbListenerFragmentFragment.VoxBoxListenerFragmentSubcomponent {
    /**
     * Declared first but assigned sixth in initialize, after vowNsdManagerImplProvider, because
     * its factory stores that reference.
     */
    private Provider<AndroidRepository> androidRepositoryProvider;

    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

    /**
     * Box main view-model provider, assigned near the end of initialize because it needs both the
     * files repository and the interactor.
     */
    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    /**
     * Assigned first in initialize, whatever its position among the declarations.
     */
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

    /**
     * Declared near the end yet assigned fifth, ahead of androidRepositoryProvider, which is built
     * from it.
     */
    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    /**
     * Its factory takes the same seven arguments, in the same order, as the listener view model's
     * factory.
     */
    private Provider<VoxBoxListenerViewModel> voxBoxListenerViewModelProvider;

    private Provider<VoxBoxNetworkViewModel> voxBoxNetworkViewModelProvider;

    /**
     * Builds all providers at once. Nothing is created yet, because providers only construct
     * objects when get() is called.
     */
    private VoxBoxListenerFragmentSubcomponentImpl(VoxBoxListenerFragment fragment) {

      // The fragment is handed on to initialize; no provider is derived from it.
      initialize(fragment);

    }

    /**
     * The same nineteen-entry map as in every subcomponent; the extra parentheses around the casts
     * change nothing.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Insertion order follows the put calls, not the alphabetical field order above.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, ((Provider) mainViewModelProvider)).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(StreamViewModel.class, ((Provider) streamViewModelProvider)).put(JoinRemoteStreamViewModel.class, ((Provider) joinRemoteStreamViewModelProvider)).put(JoinLocalStreamViewModel.class, ((Provider) joinLocalStreamViewModelProvider)).put(CreateRemoteStreamViewModel.class, ((Provider) createRemoteStreamViewModelProvider)).put(CreateLocalStreamViewModel.class, ((Provider) createLocalStreamViewModelProvider)).put(PresenterViewModel.class, ((Provider) presenterViewModelProvider)).put(ListenerViewModel.class, ((Provider) listenerViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(SubAccountsViewModel.class, ((Provider) subAccountsViewModelProvider)).put(FilesViewModel.class, ((Provider) filesViewModelProvider)).put(SubAccountDetailsViewModel.class, ((Provider) subAccountDetailsViewModelProvider)).put(NetworksViewModel.class, ((Provider) networksViewModelProvider)).put(VoxBoxListenerViewModel.class, ((Provider) voxBoxListenerViewModelProvider)).put(BoxMainViewModel.class, ((Provider) boxMainViewModelProvider)).put(VoxBoxNetworkViewModel.class, ((Provider) voxBoxNetworkViewModelProvider)).put(SplashScreenViewModel.class, ((Provider) splashScreenViewModelProvider)).build();
    }

    /**
     * One factory per call; a fragment injected twice would receive two factories over the same
     * providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * These assignments drop the this. qualifier used elsewhere, but they still write the
     * subcomponent's own fields. applicationProvider, providesNetworkClientProvider and
     * streamingRepositoryProvider resolve to the outer component's fields because this inner class
     * declares none with those names.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VoxBoxListenerFragment fragment) {
      // Every field below that takes CommonSettings reads this value, so it has to come first.
      commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Built from the outer Application provider alone.
      vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      // Depends on the line just above; swapping the two would store a null VowNsdManagerImpl
      // provider.
      androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      // Needs the repository from the line above, and is needed by the stream and box main lines
      // below.
      baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // Assigned just before the first factory that needs it, the presenter one.
      filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // The listener view model and the VoxBox listener view model below get identical argument
      // lists.
      listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Files view model: only the Application and this subcomponent's FilesRepository provider.
      filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Uses the shared StreamingRepository provider, so it gets the same repository instance as
      // the presenter and listener view models of every other screen.
      voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Argument order follows the factory's parameters: FilesRepository comes before
      // AndroidRepository here, the opposite of the listener factory.
      boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point called by the fragment's android injection; it delegates to the private
     * injector.
     */
    @Override
    public void inject(VoxBoxListenerFragment fragment) {
      injectVoxBoxListenerFragment(fragment);
    }

    /**
     * Sets the android injector, then the view-model factory; each call builds its own dispatching
     * injector and map.
     */
    private VoxBoxListenerFragment injectVoxBoxListenerFragment(VoxBoxListenerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // VoxBoxListenerFragment uses its own members injector for the factory field.
      VoxBoxListenerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Reached through the NetworksFragment key of the dispatching map. It builds its providers in
  // the constructor, then rebuilds the map and factory at injection, like the other fragment
  // subcomponents.
  private final class NetworksFragmentSubcomponentImpl implements FragmentsModule_ContributeNetworksFragment.NetworksFragmentSubcomponent {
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

    private Provider<PresenterViewModel> presenterViewModelProvider;

    private Provider<ListenerViewModel> listenerViewModelProvider;

    private Provider<FilesRepository> filesRepositoryProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<SubAccountsViewModel> subAccountsViewModelProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<SubAccountDetailsViewModel> subAccountDetailsViewModelProvider;

    /**
     * Its factory takes six arguments, including two AppSchedulerProvider slots and the RestApi
     * provider.
     */
    private Provider<NetworksViewModel> networksViewModelProvider;

    private Provider<VoxBoxListenerViewModel> voxBoxListenerViewModelProvider;

    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    private Provider<VoxBoxNetworkViewModel> voxBoxNetworkViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    /**
     * Builds the providers immediately. The NetworksFragment argument goes to initialize, where
     * nothing is built from it.
     */
    private NetworksFragmentSubcomponentImpl(NetworksFragment arg0) {

      initialize(arg0);

    }

    /**
     * Returns a fresh map each call; two calls never return the same Map object.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Nineteen puts for a capacity hint of nineteen. A twentieth view model added here would
      // also need the hint raised, though MapBuilder would still accept it.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * Wraps the map in a new ViewModelFactory; called once from injectNetworksFragment.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Suppresses both unchecked and rawtypes warnings locally, which the class-level annotation
     * already covers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final NetworksFragment arg0) {
      // First line, because the main, home and login factories read this field right after.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      // The networks view model below reads this field, so it must be set before that line runs.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Six arguments. Application, AndroidRepository, RestApi and CommonSettings come from
      // providers set earlier, and the two AppSchedulerProvider slots are filled separately.
      this.networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Finishing here leaves all twenty-four fields set; the map method reads nineteen of them.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Called when the fragment is injected through the subcomponent interface.
     */
    @Override
    public void inject(NetworksFragment arg0) {
      injectNetworksFragment(arg0);
    }

    /**
     * Performs both members-injection steps and returns the same fragment.
     */
    private NetworksFragment injectNetworksFragment(NetworksFragment instance) {
      // Qualifies the call with DaggerAppComponent.this; the unqualified form used by some other
      // subcomponents calls the same outer method.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // NetworksFragment's own members injector sets the factory field.
      NetworksFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Reached through networksFragmentSubcomponentFactoryProvider. It builds one subcomponent per
  // fragment instance and keeps no reference to any of them.
  private final class NetworksFragmentSubcomponentFactory implements FragmentsModule_ContributeNetworksFragment.NetworksFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeNetworksFragment.NetworksFragmentSubcomponent create(
        NetworksFragment arg0) {
      // Null check first, so a missing fragment never reaches the subcomponent constructor.
      Preconditions.checkNotNull(arg0);
      // The returned subcomponent is already fully wired.
      return new NetworksFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for FilesFragment. It wires the full view-model graph, while injection gives the
  // fragment only an android injector and a ViewModelFactory over that graph.
  private final class FilesFragmentSubcomponentImpl implements FragmentsModule_ContributeFilesFragment.FilesFragmentSubcomponent {
    private Provider<AndroidRepository> androidRepositoryProvider;

    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<CreateLocalStreamViewModel> createLocalStreamViewModelProvider;

    private Provider<CreateRemoteStreamViewModel> createRemoteStreamViewModelProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds through FilesRepository_Factory again; view
     * models do not share a FilesRepository through this provider.
     */
    private Provider<FilesRepository> filesRepositoryProvider;

    /**
     * The files view model provider; its factory takes only the Application and FilesRepository.
     */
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
     * Runs initialize before the factory returns the subcomponent.
     */
    private FilesFragmentSubcomponentImpl(FilesFragment arg0) {

      initialize(arg0);

    }

    /**
     * Same map shape as every subcomponent: nineteen view-model classes, each to its raw-cast
     * provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * A new factory object per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final FilesFragment arg0) {
      // CommonSettings comes first; sixteen view-model factories below depend on it.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // VowNsdManagerImpl is built only from the Application and only feeds the repository on the
      // next line.
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // FilesRepository is built from the Application alone.
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // The files view model depends on the FilesRepository provider assigned just above the
      // presenter line.
      this.filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Last provider; the map method can now read every field it needs.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Delegates to injectFilesFragment.
     */
    @Override
    public void inject(FilesFragment arg0) {
      injectFilesFragment(arg0);
    }

    /**
     * Android injector first, then the ViewModelFactory built from this subcomponent's providers.
     */
    private FilesFragment injectFilesFragment(FilesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // FilesFragment has its own members injector rather than the base-stream one.
      FilesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Reached through the FilesFragment entry. It creates subcomponents only; each one holds its own
  // provider set.
  private final class FilesFragmentSubcomponentFactory
      implements FragmentsModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeFilesFragment.FilesFragmentSubcomponent create(FilesFragment arg0) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(arg0);
      // Each call gives a new, independent subcomponent.
      return new FilesFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for SubAccountDetailsFragment. Every outer field is written with the
  // DaggerAppComponent.this qualifier, which differs only in spelling from the subcomponents that
  // leave it out.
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

    /**
     * Its factory has the same three-argument shape as the sub-accounts one: CommonSettings,
     * RestApi and an AppSchedulerProvider.
     */
    private Provider<SubAccountDetailsViewModel> subAccountDetailsViewModelProvider;

    private Provider<NetworksViewModel> networksViewModelProvider;

    private Provider<VoxBoxListenerViewModel> voxBoxListenerViewModelProvider;

    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    private Provider<VoxBoxNetworkViewModel> voxBoxNetworkViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    /**
     * The constructor only runs initialize; the subcomponent keeps no reference to the fragment.
     */
    private SubAccountDetailsFragmentSubcomponentImpl(SubAccountDetailsFragment arg0) {
      initialize(arg0);
    }

    /**
     * Builds the map over nineteen of the twenty-four fields; the five support providers are
     * reachable only through the view models that take them.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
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
     * A fresh factory over a fresh map each call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Annotated for unchecked warnings, which the raw AppSchedulerProvider casts below would
     * otherwise raise.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SubAccountDetailsFragment arg0) {
      // A new CommonSettings provider per subcomponent, so each screen's view models get their
      // CommonSettings through their own provider object.
      this.commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      // RestApi comes from the outer component; CommonSettings comes from the field set just
      // above.
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              commonSettingsProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      // The home view model needs nothing from the outer component directly.
      this.homeViewModelProvider =
          HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              commonSettingsProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      // Taken from the outer Application provider.
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Stores the VowNsdManagerImpl provider set on the previous statement.
      this.androidRepositoryProvider =
          AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider, vowNsdManagerImplProvider);
      // The interactor wraps the repository provider assigned just before it.
      this.baseStreamInteractorProvider =
          BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      // The stream view model uses the interactor rather than the repository directly.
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
      // Join-local pairs CommonSettings with the AndroidRepository provider, plus a
      // SchedulersProvider.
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
      // FilesRepository must exist before the presenter factory, which takes it in its seventh
      // slot.
      this.filesRepositoryProvider =
          FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Third and sixth arguments are the same androidRepositoryProvider field; the fifth is the
      // outer cached StreamingRepository provider.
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
      // The listener view model takes the outer StreamingRepository provider third.
      this.listenerViewModelProvider =
          ListenerViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              SchedulersProvider_Factory.create(),
              DaggerAppComponent.this.streamingRepositoryProvider,
              androidRepositoryProvider,
              filesRepositoryProvider,
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      // Two arguments: settings and the outer StreamingRepository provider.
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
      // The sub-account-details view model is handed the outer RestApi provider, as the
      // sub-accounts view model is.
      this.subAccountDetailsViewModelProvider =
          SubAccountDetailsViewModel_Factory.create(
              commonSettingsProvider,
              DaggerAppComponent.this.providesNetworkClientProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      // Two separate AppSchedulerProvider_Factory.create() calls fill the two scheduler slots.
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
      // Needs the interactor, the file and android repositories and the shared StreamingRepository
      // all set beforehand.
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
      // The VoxBox network view model takes the repository but not the files repository or
      // RestApi.
      this.voxBoxNetworkViewModelProvider =
          VoxBoxNetworkViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              SchedulersProvider_Factory.create(),
              androidRepositoryProvider,
              (Provider) AppSchedulerProvider_Factory.create());
      // Last provider assigned.
      this.splashScreenViewModelProvider =
          SplashScreenViewModel_Factory.create(
              commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point used when the fragment is injected.
     */
    @Override
    public void inject(SubAccountDetailsFragment arg0) {
      injectSubAccountDetailsFragment(arg0);
    }

    /**
     * Two setters, then returns the fragment.
     */
    private SubAccountDetailsFragment injectSubAccountDetailsFragment(SubAccountDetailsFragment instance) {
      // Uses the outer dispatching injector, built fresh for this call.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // SubAccountDetailsFragment has its own members injector for the factory field.
      SubAccountDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Returns the injected instance.
      return instance;
    }
  }

  // Subcomponent for SubAccountsFragment. Its providers, map and injection follow the same layout
  // as its sibling for the details screen.
  private final class SubAccountsFragmentSubcomponentImpl implements FragmentsModule_ContributeSubAccountsFragment.SubAccountsFragmentSubcomponent {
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

    /**
     * Sub-accounts view model provider, built from CommonSettings, RestApi and an
     * AppSchedulerProvider.
     */
    private Provider<SubAccountsViewModel> subAccountsViewModelProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<SubAccountDetailsViewModel> subAccountDetailsViewModelProvider;

    private Provider<NetworksViewModel> networksViewModelProvider;

    private Provider<VoxBoxListenerViewModel> voxBoxListenerViewModelProvider;

    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    private Provider<VoxBoxNetworkViewModel> voxBoxNetworkViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    /**
     * initialize fills all twenty-four provider fields before the constructor returns.
     */
    private SubAccountsFragmentSubcomponentImpl(SubAccountsFragment subAccountsFragment) {
      initialize(subAccountsFragment);
    }

    /**
     * Returns a new map per call, keyed by the nineteen ViewModel classes.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * The factory wraps the map just built; no caching between calls.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unqualified outer-field reads; inside this inner class they resolve to DaggerAppComponent's
     * fields.
     */
    private void initialize(final SubAccountsFragment subAccountsFragment) {
      // Everything that needs CommonSettings reads this field, so it is assigned first.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      // The repository needs vowNsdManagerImplProvider, assigned on the line before.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // Needed by five view-model factories: presenter, listener, files, VoxBox listener and box
      // main.
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      // Passes androidRepositoryProvider twice, in the third and sixth positions, as the factory's
      // parameter list requires.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      // Sub-accounts view model: CommonSettings, the outer RestApi provider and an
      // AppSchedulerProvider.
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Completes the set of nineteen view-model providers.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Delegates to the private injector.
     */
    @Override
    public void inject(SubAccountsFragment subAccountsFragment) {
      injectSubAccountsFragment(subAccountsFragment);
    }

    /**
     * Both members-injection steps, then returns the fragment.
     */
    private SubAccountsFragment injectSubAccountsFragment(SubAccountsFragment instance) {
      // The outer component's dispatching injector, over the twenty-entry class map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // SubAccountsFragment's own members injector.
      SubAccountsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Builds SubAccountDetailsFragment subcomponents on request from the dispatching injector.
  private final class SubAccountDetailsFragmentSubcomponentFactory implements FragmentsModule_ContributeSubAccountsDetailsFragment.SubAccountDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeSubAccountsDetailsFragment.SubAccountDetailsFragmentSubcomponent create(SubAccountDetailsFragment instance) {
      // NullPointerException on a null fragment, before any work.
      Preconditions.checkNotNull(instance);
      // A new subcomponent for each fragment instance.
      return new SubAccountDetailsFragmentSubcomponentImpl(instance);
    }
  }

  // Builds SubAccountsFragment subcomponents; it has no fields, so any instance of it works the
  // same.
  private final class SubAccountsFragmentSubcomponentFactory implements FragmentsModule_ContributeSubAccountsFragment.SubAccountsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeSubAccountsFragment.SubAccountsFragmentSubcomponent create(SubAccountsFragment subAccountsFragmentArg0) {
      // Null is rejected first.
      Preconditions.checkNotNull(subAccountsFragmentArg0);
      // Returns a fully initialised subcomponent.
      return new SubAccountsFragmentSubcomponentImpl(subAccountsFragmentArg0);
    }
  }

  // Subcomponent for WebViewFragment. It offers the same nineteen view models as every other
  // screen, even though a web-view screen is the only one injected through it.
  private final class WebViewFragmentSubcomponentImpl implements FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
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
     * Wires every provider during construction.
     */
    private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragmentArg0) {
      initialize(webViewFragmentArg0);

    }

    /**
     * Map rebuilt per call, with nineteen raw-cast entries.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity hint of nineteen equals the number of puts that follow.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(StreamViewModel.class, (Provider) streamViewModelProvider)
          .put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider)
          .put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider)
          .put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider)
          .put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider)
          .put(PresenterViewModel.class, (Provider) presenterViewModelProvider)
          .put(ListenerViewModel.class, (Provider) listenerViewModelProvider)
          .put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider)
          .put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider)
          .put(FilesViewModel.class, (Provider) filesViewModelProvider)
          .put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider)
          .put(NetworksViewModel.class, (Provider) networksViewModelProvider)
          .put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider)
          .put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider)
          .put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider)
          .put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider)
          .build();
    }

    /**
     * New ViewModelFactory per call, over a new map.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns in dependency order; each factory keeps the references it receives, so a later
     * reassignment of a field would not reach it.
     */
    private void initialize(final WebViewFragment webViewFragmentArg0) {
      // CommonSettings first, because most of the following factories take it.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // VowNsdManagerImpl must exist before the repository on the next line.
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      // Needed by the stream and box main view-model factories.
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // FilesRepository must be set before the presenter, listener, files, VoxBox listener and box
      // main lines.
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      // Presenter: nine arguments, including the shared StreamingRepository and RestApi providers.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      // The VoxBox listener view model's argument list matches the listener one exactly.
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Final assignment; every field read by the map method is set.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for injecting WebViewFragment.
     */
    @Override
    public void inject(WebViewFragment webViewFragmentArg0) {
      injectWebViewFragment(webViewFragmentArg0);
    }

    /**
     * Sets the android injector, then the factory.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // WebViewFragment has its own members injector.
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for WebViewFragment subcomponents, reached through the WebViewFragment key.
  private final class WebViewFragmentSubcomponentFactory implements FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance) {
      // Rejects null before building.
      Preconditions.checkNotNull(instance);
      // Each create() returns a new, independent subcomponent.
      return new WebViewFragmentSubcomponentImpl(instance);
    }
  }

  // Subcomponent for ListenerFragment. Its initialize assigns commonSettingsProvider and
  // androidRepositoryProvider inside argument expressions rather than on lines of their own.
  private final class  ListenerFragmentSubcomponentImpl implements FragmentsModule_ContributeListenerFragment.ListenerFragmentSubcomponent {
    /**
     * The field order here starts with the main view model, but assignment order is what matters.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    /**
     * Assigned as a side effect inside the MainViewModel factory call, the first statement of
     * initialize.
     */
    private Provider<CommonSettings> commonSettingsProvider;

    /**
     * Assigned inside the BaseStreamInteractor factory call, after vowNsdManagerImplProvider is
     * already set.
     */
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
     * initialize runs at construction.
     */
    private  ListenerFragmentSubcomponentImpl( ListenerFragment listenerFragmentParam) {
      initialize( listenerFragmentParam);
    }

    /**
     * Same nineteen-entry map as the other subcomponents.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * New factory object per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Annotated for the unchecked raw casts below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final  ListenerFragment listenerFragmentParam) {
      // Java evaluates arguments left to right and completes the nested assignment before the
      // factory call. So commonSettingsProvider is set both for this call and for every later line
      // that reads the field.
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider), DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Reads the field assigned inside the previous statement's argument list.
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Must come before the next statement, which builds the repository from it.
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The nested assignment sets androidRepositoryProvider and passes the same value to the
      // interactor factory; join-local and the others below then read the field.
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider = AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider, vowNsdManagerImplProvider));
      this.streamViewModelProvider = StreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Reads androidRepositoryProvider, set by the nested assignment two statements earlier.
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      this.filesRepositoryProvider = FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Relies on both nested assignments above: CommonSettings and AndroidRepository are non-null
      // by this point.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Listener view model: Application, SchedulersProvider, shared StreamingRepository,
      // AndroidRepository, FilesRepository, CommonSettings and AppSchedulerProvider.
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), DaggerAppComponent.this.providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Same seven inputs, in the same order, as the listener factory.
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Last provider set.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point used when ListenerFragment is injected.
     */
    @Override
    public void inject( ListenerFragment fragment) {
      injectListenerFragment(fragment);
    }

    /**
     * Two steps, then returns the instance.
     */
    private  ListenerFragment injectListenerFragment( ListenerFragment instance) {
      // Dispatching injector from the outer component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // ListenerFragment gets the factory through BaseStreamFragment's members injector, which
      // compiles only because ListenerFragment is a BaseStreamFragment subtype.
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for MessagesFragment. The factory field is set through BaseStreamFragment's
  // members injector, not one named after MessagesFragment.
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
     * Builds the providers during construction.
     */
    private MessagesFragmentSubcomponentImpl(MessagesFragment messagesFragmentParam) {

      initialize(messagesFragmentParam);

    }

    /**
     * Method-level suppression that repeats what the class-level annotation already covers for
     * these raw casts.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Nineteen puts behind a nineteen-entry hint, each mapping a ViewModel class to its
      // provider.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(
          19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * Factory object created per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignments in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MessagesFragment messagesFragmentParam) {
      // Writes this.commonSettingsProvider and reads it back with the same qualifier in the next
      // three statements; later lines drop the this. with no change in meaning.
      this.commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, this.commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.homeViewModelProvider = HomeViewModel_Factory.create(this.commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, this.commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      // Feeds only the repository on the next line.
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Repository built from the Application and the VowNsdManagerImpl provider just set.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      this.filesRepositoryProvider = FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The presenter factory gets the repository in two positions and the outer
      // StreamingRepository provider fifth.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      // Send-message view model: CommonSettings and the shared StreamingRepository provider.
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.filesViewModelProvider = FilesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      // Networks: six arguments, with two scheduler providers.
      this.networksViewModelProvider = NetworksViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, androidRepositoryProvider, ((Provider) AppSchedulerProvider_Factory.create()), DaggerAppComponent.this.providesNetworkClientProvider, commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, ((Provider) AppSchedulerProvider_Factory.create()));
      // Last field assigned.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, ((Provider) AppSchedulerProvider_Factory.create()));
    }

    /**
     * Delegates to injectMessagesFragment.
     */
    @Override
    public void inject(MessagesFragment messagesFragment) {
      injectMessagesFragment(messagesFragment);
    }

    /**
     * Sets the android injector and then the ViewModelFactory.
     */
    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // MessagesFragment is handled through BaseStreamFragment's injector, which compiles only
      // because MessagesFragment is a BaseStreamFragment subtype.
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for ListenerFragment subcomponents, reached through the ListenerFragment map key.
  private final class ListenerFragmentSubcomponentFactory implements FragmentsModule_ContributeListenerFragment.ListenerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeListenerFragment.ListenerFragmentSubcomponent create(ListenerFragment listenerFragment) {
      // Null check before construction.
      Preconditions.checkNotNull(listenerFragment);
      // New subcomponent per fragment.
      return new ListenerFragmentSubcomponentImpl(listenerFragment);
    }
  }

  // Subcomponent for SendMessageFragment; injection sets its factory through the base-stream
  // members injector.
  private final class SendMessageFragmentSubcomponentImpl implements FragmentsModule_ContributeSendMessageFragment.SendMessageFragmentSubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<CommonSettings> commonSettingsProvider;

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

    /**
     * Send-message view-model provider; its factory takes only CommonSettings and the outer
     * StreamingRepository provider.
     */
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
     * initialize runs immediately.
     */
    private SendMessageFragmentSubcomponentImpl(SendMessageFragment sendMessageFragmentParam) {
      initialize(sendMessageFragmentParam);
    }

    /**
     * Map rebuilt for each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * New ViewModelFactory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unqualified outer-field reads resolve to DaggerAppComponent's fields.
     */
    private void initialize(final SendMessageFragment sendMessageFragmentParam) {
      // Must be first: the next three factories read it.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      // Requires vowNsdManagerImplProvider from the previous line.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // FilesRepository must be ready before the presenter line.
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Shares the outer StreamingRepository provider with the presenter and listener factories.
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Last assignment; all nineteen map values are now set.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for SendMessageFragment injection.
     */
    @Override
    public void inject(SendMessageFragment arg0) {
      injectSendMessageFragment(arg0);
    }

    /**
     * Injects the android injector, then the view-model factory.
     */
    private SendMessageFragment injectSendMessageFragment(SendMessageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Uses BaseStreamFragment's members injector for SendMessageFragment.
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for MessagesFragment subcomponents.
  private final class MessagesFragmentSubcomponentFactory implements FragmentsModule_ContributeMessagesFragment.MessagesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeMessagesFragment.MessagesFragmentSubcomponent create(MessagesFragment arg0) {
      // Rejects null before building.
      Preconditions.checkNotNull(arg0);
      // A fresh subcomponent per fragment.
      return new MessagesFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for SendMessageFragment subcomponents.
  private final class SendMessageFragmentSubcomponentFactory implements FragmentsModule_ContributeSendMessageFragment.SendMessageFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeSendMessageFragment.SendMessageFragmentSubcomponent create(
        SendMessageFragment fragment) {
      // NullPointerException on null.
      Preconditions.checkNotNull(fragment);
      // New subcomponent, already initialised.
      return new SendMessageFragmentSubcomponentImpl(fragment);
    }
  }

  // Subcomponent for PresenterFragment. Its field list starts with the support providers
  // (settings, VowNsdManagerImpl, repository, interactor), but initialize still assigns
  // CommonSettings first.
  private final class PresenterFragmentSubcomponentImpl implements FragmentsModule_ContributePresenterFragment.PresenterFragmentSubcomponent {
    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    private Provider<AndroidRepository> androidRepositoryProvider;

    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<StreamViewModel> streamViewModelProvider;

    private Provider<JoinRemoteStreamViewModel> joinRemoteStreamViewModelProvider;

    private Provider<JoinLocalStreamViewModel> joinLocalStreamViewModelProvider;

    private Provider<CreateRemoteStreamViewModel> createRemoteStreamViewModelProvider;

    private Provider<CreateLocalStreamViewModel> createLocalStreamViewModelProvider;

    /**
     * Presenter view-model provider: its factory takes nine inputs, the most of any view model
     * here.
     */
    private Provider<PresenterViewModel> presenterViewModelProvider;

    private Provider<ListenerViewModel> listenerViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<SubAccountsViewModel> subAccountsViewModelProvider;

    private Provider<FilesRepository> filesRepositoryProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<SubAccountDetailsViewModel> subAccountDetailsViewModelProvider;

    private Provider<NetworksViewModel> networksViewModelProvider;

    private Provider<VoxBoxListenerViewModel> voxBoxListenerViewModelProvider;

    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    private Provider<VoxBoxNetworkViewModel> voxBoxNetworkViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    /**
     * Runs initialize during construction.
     */
    private PresenterFragmentSubcomponentImpl(PresenterFragment presenterFragmentParam) {

      initialize(presenterFragmentParam);

    }

    /**
     * Map of nineteen ViewModel classes, rebuilt on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, ((Provider) mainViewModelProvider)).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(StreamViewModel.class, ((Provider) streamViewModelProvider)).put(JoinRemoteStreamViewModel.class, ((Provider) joinRemoteStreamViewModelProvider)).put(JoinLocalStreamViewModel.class, ((Provider) joinLocalStreamViewModelProvider)).put(CreateRemoteStreamViewModel.class, ((Provider) createRemoteStreamViewModelProvider)).put(CreateLocalStreamViewModel.class, ((Provider) createLocalStreamViewModelProvider)).put(PresenterViewModel.class, ((Provider) presenterViewModelProvider)).put(ListenerViewModel.class, ((Provider) listenerViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(SubAccountsViewModel.class, ((Provider) subAccountsViewModelProvider)).put(FilesViewModel.class, ((Provider) filesViewModelProvider)).put(SubAccountDetailsViewModel.class, ((Provider) subAccountDetailsViewModelProvider)).put(NetworksViewModel.class, ((Provider) networksViewModelProvider)).put(VoxBoxListenerViewModel.class, ((Provider) voxBoxListenerViewModelProvider)).put(BoxMainViewModel.class, ((Provider) boxMainViewModelProvider)).put(VoxBoxNetworkViewModel.class, ((Provider) voxBoxNetworkViewModelProvider)).put(SplashScreenViewModel.class, ((Provider) splashScreenViewModelProvider)).build();
    }

    /**
     * A new factory over the new map.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignments in dependency order; a reordering that put a consumer before its input would
     * store null in that consumer's factory.
     */
    private void initialize(final PresenterFragment presenterFragmentParam) {
      // First, because the main, home and login factories read it next.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Input to the repository on the next line.
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      // Depends on the VowNsdManagerImpl provider above.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // Must precede the presenter line that follows it.
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      // Presenter view model: Application, CommonSettings, AndroidRepository, SchedulersProvider,
      // the cached StreamingRepository, AndroidRepository again, FilesRepository, RestApi and
      // AppSchedulerProvider.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Box main needs the interactor and both repositories set earlier.
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Final provider.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for PresenterFragment injection.
     */
    @Override
    public void inject(PresenterFragment presenterFragment) {
      injectPresenterFragment(presenterFragment);
    }

    /**
     * Two members-injection steps.
     */
    private PresenterFragment injectPresenterFragment(PresenterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // BaseStreamFragment's injector sets the factory on the presenter fragment.
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for PresenterFragment subcomponents, reached through the PresenterFragment key.
  private final class PresenterFragmentSubcomponentFactory
      implements FragmentsModule_ContributePresenterFragment.PresenterFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributePresenterFragment.PresenterFragmentSubcomponent create(
        PresenterFragment instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      // Returns a new subcomponent per fragment.
      return new PresenterFragmentSubcomponentImpl(instance);
    }
  }

  // Subcomponent for JoinLocalStreamFragment. The view-model fields are declared first and the
  // five support providers last, while initialize assigns support providers before the view models
  // that need them.
  private final class JoinLocalStreamFragmentSubcomponentImpl
      implements FragmentsModule_ContributeJoinLocalStreamFragment.JoinLocalStreamFragmentSubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<StreamViewModel> streamViewModelProvider;

    private Provider<JoinRemoteStreamViewModel> joinRemoteStreamViewModelProvider;

    /**
     * Join-local view-model provider: CommonSettings, AndroidRepository and a SchedulersProvider.
     */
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

    /**
     * Declared after all view models, yet assigned sixth in initialize.
     */
    private Provider<AndroidRepository> androidRepositoryProvider;

    private Provider<FilesRepository> filesRepositoryProvider;

    /**
     * Declared late but assigned first.
     */
    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

    /**
     * Runs initialize at once.
     */
    private JoinLocalStreamFragmentSubcomponentImpl(JoinLocalStreamFragment instance) {
      initialize(instance);
    }

    /**
     * Same nineteen-entry map as every subcomponent.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Suppresses unchecked warnings for the raw casts in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final JoinLocalStreamFragment instance) {
      // CommonSettings first; sixteen factories below read it.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      // The repository stores the VowNsdManagerImpl provider set just above.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Join-local reads CommonSettings and the repository, both already set.
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      // Presenter factory, nine arguments as in the other subcomponents.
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
      // Last field set.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for JoinLocalStreamFragment.
     */
    @Override
    public void inject(JoinLocalStreamFragment arg0) {
      injectJoinLocalStreamFragment(arg0);
    }

    /**
     * Sets the android injector, then the view-model factory.
     */
    private JoinLocalStreamFragment injectJoinLocalStreamFragment(JoinLocalStreamFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // JoinLocalStreamFragment goes through BaseStreamFragment's injector.
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for JoinLocalStreamFragment subcomponents.
  private final class JoinLocalStreamFragmentSubcomponentFactory implements FragmentsModule_ContributeJoinLocalStreamFragment.JoinLocalStreamFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeJoinLocalStreamFragment.JoinLocalStreamFragmentSubcomponent create(
        JoinLocalStreamFragment fragment) {
      // Null rejected here.
      Preconditions.checkNotNull(fragment);
      // New subcomponent per fragment.
      return new JoinLocalStreamFragmentSubcomponentImpl(fragment);
    }
  }

  // Subcomponent for JoinRemoteStreamFragment, with fields declared in alphabetical order and
  // assigned in dependency order.
  private final class JoinRemoteStreamFragmentSubcomponentImpl implements FragmentsModule_ContributeJoinRemoteStreamFragment.JoinRemoteStreamFragmentSubcomponent {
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

    /**
     * Join-remote view-model provider: Application, CommonSettings, RestApi and an
     * AppSchedulerProvider.
     */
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
     * Runs initialize during construction.
     */
    private JoinRemoteStreamFragmentSubcomponentImpl(JoinRemoteStreamFragment fragmentParam) {

      initialize(fragmentParam);

    }

    /**
     * Nineteen-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Outer fields are read through DaggerAppComponent.this, which names the same fields as the
     * unqualified form.
     */
    private void initialize(final JoinRemoteStreamFragment fragmentParam) {
      // CommonSettings built from the outer Application provider, first of all.
      this.commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Repository from Application and VowNsdManagerImpl.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      // Join-remote: the outer RestApi provider plus CommonSettings.
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      this.filesRepositoryProvider = FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Presenter: shared StreamingRepository and the repository in two slots.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), DaggerAppComponent.this.providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Last assignment.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for JoinRemoteStreamFragment.
     */
    @Override
    public void inject(JoinRemoteStreamFragment fragment) {
      injectJoinRemoteStreamFragment(fragment);
    }

    /**
     * Two members-injection steps.
     */
    private JoinRemoteStreamFragment injectJoinRemoteStreamFragment(JoinRemoteStreamFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // BaseStreamFragment's injector sets the factory.
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for JoinRemoteStreamFragment subcomponents.
  private final class JoinRemoteStreamFragmentSubcomponentFactory
      implements FragmentsModule_ContributeJoinRemoteStreamFragment.JoinRemoteStreamFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeJoinRemoteStreamFragment.JoinRemoteStreamFragmentSubcomponent create(
        JoinRemoteStreamFragment fragment) {
      // Null check.
      Preconditions.checkNotNull(fragment);
      // Returns a new subcomponent.
      return new JoinRemoteStreamFragmentSubcomponentImpl(fragment);
    }
  }

  // Subcomponent for CreateLocalStreamFragment; its initialize spreads each factory call over
  // several lines, with the same wiring as the others.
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

    /**
     * Create-local view-model provider; its factory takes CommonSettings only.
     */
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
     * initialize runs in the constructor.
     */
    private CreateLocalStreamFragmentSubcomponentImpl(CreateLocalStreamFragment fragment) {

      initialize(fragment);
    }

    /**
     * Builds a new nineteen-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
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
     * Wraps the map in a new factory.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unchecked suppression for the raw casts below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CreateLocalStreamFragment fragment) {
      // First assignment, needed by sixteen later factories.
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
      // Built from the Application only.
      this.vowNsdManagerImplProvider =
              VowNsdManagerImpl_Factory.create(
                      applicationProvider);
      // Stores the two references it is given, so both must already be set.
      this.androidRepositoryProvider =
              AndroidRepository_Factory.create(
                      applicationProvider,
                      vowNsdManagerImplProvider);
      // The interactor wraps the repository provider.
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
      // The smallest factory call here: CommonSettings alone.
      this.createLocalStreamViewModelProvider =
          CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      // Needed by the presenter factory immediately after.
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      // Nine arguments; the repository appears third and sixth.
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
      // Listener: seven arguments including the shared StreamingRepository.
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
      // Box main: eight arguments including the interactor.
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
      // Final provider.
      this.splashScreenViewModelProvider =
          SplashScreenViewModel_Factory.create(
              commonSettingsProvider,
              (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for CreateLocalStreamFragment.
     */
    @Override
    public void inject(CreateLocalStreamFragment fragment) {
      injectCreateLocalStreamFragment(fragment);
    }

    /**
     * Two members-injection steps.
     */
    private CreateLocalStreamFragment injectCreateLocalStreamFragment(
        CreateLocalStreamFragment instance) {
      // Dispatching injector from the outer component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // BaseStreamFragment's injector sets the factory on this fragment.
      BaseStreamFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactory());
      // Returns the fragment.
      return instance;
    }
  }

  // Factory for CreateLocalStreamFragment subcomponents.
  private final class CreateLocalStreamFragmentSubcomponentFactory
      implements FragmentsModule_ContributeCreateLocalStreamFragment.CreateLocalStreamFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeCreateLocalStreamFragment.CreateLocalStreamFragmentSubcomponent create(CreateLocalStreamFragment fragment) {
      // Null check before construction.
      Preconditions.checkNotNull(fragment);
      // New subcomponent per fragment.
      return new CreateLocalStreamFragmentSubcomponentImpl(fragment);
    }
  }

  // Subcomponent for CreateRemoteStreamFragment; it writes its fields without this. and nests the
  // repository assignment inside the interactor call.
  private final class CreateRemoteStreamFragmentSubcomponentImpl
      implements FragmentsModule_ContributeCreateRemoteStreamFragment.CreateRemoteStreamFragmentSubcomponent {
    /**
     * Declared first but assigned inside the interactor's factory call.
     */
    private Provider<AndroidRepository> androidRepositoryProvider;
    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;
    private Provider<BoxMainViewModel> boxMainViewModelProvider;
    private Provider<CommonSettings> commonSettingsProvider;
    private Provider<CreateLocalStreamViewModel> createLocalStreamViewModelProvider;
    /**
     * Create-remote view-model provider: CommonSettings, RestApi and an AppSchedulerProvider.
     */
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
     * Runs initialize during construction.
     */
    private CreateRemoteStreamFragmentSubcomponentImpl(CreateRemoteStreamFragment createRemoteStreamFragment) {
      initialize(createRemoteStreamFragment);
    }

    /**
     * Map rebuilt per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The first line holds two puts; the map still has nineteen entries.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19)
          .put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(StreamViewModel.class, (Provider) streamViewModelProvider)
          .put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider)
          .put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider)
          .put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider)
          .put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider)
          .put(PresenterViewModel.class, (Provider) presenterViewModelProvider)
          .put(ListenerViewModel.class, (Provider) listenerViewModelProvider)
          .put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider)
          .put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider)
          .put(FilesViewModel.class, (Provider) filesViewModelProvider)
          .put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider)
          .put(NetworksViewModel.class, (Provider) networksViewModelProvider)
          .put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider)
          .put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider)
          .put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider)
          .put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unqualified field writes still set this subcomponent's fields.
     */
    private void initialize(final CreateRemoteStreamFragment createRemoteStreamFragment) {
      // First: CommonSettings from the outer Application provider.
      commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      // Must precede the next statement, which builds the repository from it.
      vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The nested assignment sets androidRepositoryProvider before the interactor factory
      // receives it, so later lines reading the field see the same provider.
      baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider = AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider,
          vowNsdManagerImplProvider));
      streamViewModelProvider = StreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      // Reads the field set inside the previous interactor statement.
      joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider,
          androidRepositoryProvider, SchedulersProvider_Factory.create());
      // Create-remote: CommonSettings and the outer RestApi provider.
      createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider,
          DaggerAppComponent.this.providesNetworkClientProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      filesRepositoryProvider = FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The presenter gets the repository twice and the shared StreamingRepository once.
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
      networksViewModelProvider = NetworksViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(),
          DaggerAppComponent.this.providesNetworkClientProvider, commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider,
          androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      // Box main: interactor, both repositories and the shared StreamingRepository.
      boxMainViewModelProvider = BoxMainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          commonSettingsProvider, SchedulersProvider_Factory.create(),
          DaggerAppComponent.this.streamingRepositoryProvider, filesRepositoryProvider,
          androidRepositoryProvider, baseStreamInteractorProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
          SchedulersProvider_Factory.create(), androidRepositoryProvider,
          (Provider) AppSchedulerProvider_Factory.create());
      // Last assignment.
      splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for CreateRemoteStreamFragment.
     */
    @Override
    public void inject(CreateRemoteStreamFragment createRemoteStreamFragment) {
      injectCreateRemoteStreamFragment(createRemoteStreamFragment);
    }

    /**
     * Two members-injection steps.
     */
    private CreateRemoteStreamFragment injectCreateRemoteStreamFragment(CreateRemoteStreamFragment instance) {
      // The outer dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // BaseStreamFragment's injector sets the factory.
      BaseStreamFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for CreateRemoteStreamFragment subcomponents.
  private final class CreateRemoteStreamFragmentSubcomponentFactory implements FragmentsModule_ContributeCreateRemoteStreamFragment.CreateRemoteStreamFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeCreateRemoteStreamFragment.CreateRemoteStreamFragmentSubcomponent create(CreateRemoteStreamFragment fragment) {
      // Null check.
      Preconditions.checkNotNull(fragment);
      // New subcomponent per fragment.
      return new CreateRemoteStreamFragmentSubcomponentImpl(fragment);
    }
  }

  // Subcomponent for LoginFragment. It declares viewModelFactory() before the map method; Java
  // resolves the forward call either way.
  private final class LoginFragmentSubcomponentImpl implements FragmentsModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Login view-model provider: Application, CommonSettings, RestApi and an AppSchedulerProvider.
     */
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
     * Runs initialize at construction.
     */
    private LoginFragmentSubcomponentImpl(LoginFragment loginFragmentArg) {

      initialize(loginFragmentArg);

    }

    /**
     * Calls the map method declared below it; each call yields a new factory.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Map of nineteen entries, rebuilt per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * Outer fields are read through DaggerAppComponent.this.
     */
    private void initialize(final LoginFragment loginFragmentArg) {
      // CommonSettings first.
      this.commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Login view model, built from the same four inputs as the main view model.
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The repository stores the VowNsdManagerImpl provider set above.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      this.filesRepositoryProvider = FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Presenter, with nine arguments.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), DaggerAppComponent.this.providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Last assignment.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for LoginFragment.
     */
    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    /**
     * Sets the android injector, then the factory.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // LoginFragment has its own members injector.
      LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for LoginFragment subcomponents.
  private final class LoginFragmentSubcomponentFactory
      implements FragmentsModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributeLoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
      // Null check.
      Preconditions.checkNotNull(fragment);
      // New subcomponent per fragment.
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  // Factory for HomeFragment subcomponents, declared ahead of the implementation it creates;
  // inner-class order in the file does not matter.
  private final class HomeFragmentSubcomponentFactory
      implements FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
      // Null check before construction.
      Preconditions.checkNotNull(fragment);
      // New subcomponent per fragment.
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  // Subcomponent for HomeFragment. Its members are laid out differently, with the constructor
  // last, but the work is the same as in the others.
  private final class HomeFragmentSubcomponentImpl
      implements FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent {

      /**
       * Assigned first in initialize; read by sixteen view-model factories.
       */
      private Provider<CommonSettings> commonSettingsProvider;

      private Provider<MainViewModel> mainViewModelProvider;

      /**
       * Home view-model provider: CommonSettings and an AppSchedulerProvider.
       */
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
       * Nineteen-entry map, rebuilt per call.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
          return MapBuilder
                  .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19)
                  .put(MainViewModel.class, (Provider) mainViewModelProvider)
                  .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                  .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                  .put(StreamViewModel.class, (Provider) streamViewModelProvider)
                  .put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider)
                  .put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider)
                  .put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider)
                  .put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider)
                  .put(PresenterViewModel.class, (Provider) presenterViewModelProvider)
                  .put(ListenerViewModel.class, (Provider) listenerViewModelProvider)
                  .put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider)
                  .put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider)
                  .put(FilesViewModel.class, (Provider) filesViewModelProvider)
                  .put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider)
                  .put(NetworksViewModel.class, (Provider) networksViewModelProvider)
                  .put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider)
                  .put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider)
                  .put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider)
                  .put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider)
                  .build();
      }

      /**
       * New factory per call.
       */
      private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Entry point for HomeFragment; delegates to injectHomeFragment.
       */
      @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    // Builds the providers for every view model exposed through the factory map.
    private void initialize(final HomeFragment fragmentParam) {
        // CommonSettings built from the outer Application provider.
        this.commonSettingsProvider =
                CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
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
        // Feeds the repository on the next statement.
        this.vowNsdManagerImplProvider =
                VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
        // Needs the VowNsdManagerImpl provider set just above.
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
        // Must precede the presenter factory.
        this.filesRepositoryProvider =
                FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
        // Presenter: repository twice, shared StreamingRepository once.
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
        // Box main, with eight arguments.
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
        // Last provider.
        this.splashScreenViewModelProvider =
                SplashScreenViewModel_Factory.create(commonSettingsProvider,
                        (Provider) AppSchedulerProvider_Factory.create());
    }


    /**
     * Two members-injection steps.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The outer dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
              DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // HomeFragment's own members injector sets the factory.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Returns the fragment.
      return instance;
    }


      /**
       * Constructor placed last in the class, but it still runs initialize before the factory
       * returns it.
       */
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
          // The fragment is handed to initialize.
          initialize(fragment);
      }


  }

  // Factory for SplashScreenActivity subcomponents.
  private final class SplashScreenActivitySubcomponentFactory
      implements ActivityModule_ContributeSplashActivity.SplashScreenActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSplashActivity.SplashScreenActivitySubcomponent create(SplashScreenActivity arg0) {
      // Null check.
      Preconditions.checkNotNull(arg0);
      // New subcomponent per activity instance.
      return new SplashScreenActivitySubcomponentImpl(arg0);
    }
  }

  // Subcomponent for SplashScreenActivity. As an activity subcomponent it uses
  // DaggerAppCompatActivity's members injector.
  private final class SplashScreenActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashScreenActivitySubcomponent {
    private Provider<CommonSettings> commonSettingsProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<AndroidRepository> androidRepositoryProvider;

    private Provider<VowNsdManagerImpl> vowNsdManagerImplProvider;

    private Provider<BaseStreamInteractor> baseStreamInteractorProvider;

    private Provider<StreamViewModel> streamViewModelProvider;

    private Provider<JoinRemoteStreamViewModel> joinRemoteStreamViewModelProvider;

    private Provider<JoinLocalStreamViewModel> joinLocalStreamViewModelProvider;

    private Provider<CreateRemoteStreamViewModel> createRemoteStreamViewModelProvider;

    private Provider<CreateLocalStreamViewModel> createLocalStreamViewModelProvider;

    private Provider<PresenterViewModel> presenterViewModelProvider;

    private Provider<FilesRepository> filesRepositoryProvider;

    private Provider<ListenerViewModel> listenerViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<SubAccountsViewModel> subAccountsViewModelProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<SubAccountDetailsViewModel> subAccountDetailsViewModelProvider;

    private Provider<NetworksViewModel> networksViewModelProvider;

    private Provider<VoxBoxListenerViewModel> voxBoxListenerViewModelProvider;

    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    private Provider<VoxBoxNetworkViewModel> voxBoxNetworkViewModelProvider;

    /**
     * Splash view-model provider: CommonSettings and an AppSchedulerProvider.
     */
    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    /**
     * Runs initialize at construction.
     */
    private SplashScreenActivitySubcomponentImpl(SplashScreenActivity arg0) {

      initialize(arg0);

    }

    /**
     * Nineteen-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
         ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Outer fields are read through DaggerAppComponent.this.
     */
    private void initialize(final SplashScreenActivity arg0) {
      // CommonSettings first.
      this.commonSettingsProvider = CommonSettings_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, this.commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(this.commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, this.commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The repository stores the VowNsdManagerImpl provider set above.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(DaggerAppComponent.this.applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      this.filesRepositoryProvider = FilesRepository_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Presenter: nine arguments.
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, DaggerAppComponent.this.providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), DaggerAppComponent.this.providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), DaggerAppComponent.this.streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Last assignment.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for SplashScreenActivity.
     */
    @Override
    public void inject(SplashScreenActivity arg0) {
      injectSplashScreenActivity(arg0);
    }

    /**
     * Two members-injection steps.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // Uses DaggerAppCompatActivity's injector, which compiles only because SplashScreenActivity
      // is a DaggerAppCompatActivity subtype.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The activity's own members injector sets the factory.
      SplashScreenActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for BoxMainActivity subcomponents.
  private final class BoxMainActivitySubcomponentFactory
      implements ActivityModule_ContributeBoxMainActivityV2.BoxMainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBoxMainActivityV2.BoxMainActivitySubcomponent create(BoxMainActivity arg0) {
      // Null check.
      Preconditions.checkNotNull(arg0);
      // New subcomponent per activity.
      return new BoxMainActivitySubcomponentImpl(arg0);
    }
  }

  // Subcomponent for BoxMainActivity, an activity subcomponent like splash and MainActivityV2.
  private final class BoxMainActivitySubcomponentImpl
      implements ActivityModule_ContributeBoxMainActivityV2.BoxMainActivitySubcomponent {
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

    /**
     * Box main view-model provider: eight inputs, including the interactor and the shared
     * StreamingRepository.
     */
    private Provider<BoxMainViewModel> boxMainViewModelProvider;

    private Provider<VoxBoxNetworkViewModel> voxBoxNetworkViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    /**
     * Runs initialize at construction.
     */
    private BoxMainActivitySubcomponentImpl(BoxMainActivity arg0) {
      initialize(arg0);

    }

    /**
     * Nineteen-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(

        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(StreamViewModel.class, (Provider) streamViewModelProvider)
          .put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider)
          .put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider)
          .put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider)
          .put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider)
          .put(PresenterViewModel.class, (Provider) presenterViewModelProvider)
          .put(ListenerViewModel.class, (Provider) listenerViewModelProvider)
          .put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider)
          .put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider)
          .put(FilesViewModel.class, (Provider) filesViewModelProvider)
          .put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider)
          .put(NetworksViewModel.class, (Provider) networksViewModelProvider)
          .put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider)
          .put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider)
          .put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider)
          .put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unchecked suppression for the raw casts.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BoxMainActivity arg0) {
      // CommonSettings first.
      this.commonSettingsProvider = CommonSettings_Factory.create(applicationProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.homeViewModelProvider = HomeViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.vowNsdManagerImplProvider = VowNsdManagerImpl_Factory.create(applicationProvider);
      // The repository stores the VowNsdManagerImpl provider set above.
      this.androidRepositoryProvider = AndroidRepository_Factory.create(applicationProvider, vowNsdManagerImplProvider);
      this.baseStreamInteractorProvider = BaseStreamInteractor_Factory.create(androidRepositoryProvider);
      this.streamViewModelProvider = StreamViewModel_Factory.create(applicationProvider, baseStreamInteractorProvider, SchedulersProvider_Factory.create());
      this.joinRemoteStreamViewModelProvider = JoinRemoteStreamViewModel_Factory.create(applicationProvider, commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.joinLocalStreamViewModelProvider = JoinLocalStreamViewModel_Factory.create(commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create());
      this.createRemoteStreamViewModelProvider = CreateRemoteStreamViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.createLocalStreamViewModelProvider = CreateLocalStreamViewModel_Factory.create(commonSettingsProvider);
      this.filesRepositoryProvider = FilesRepository_Factory.create(applicationProvider);
      this.presenterViewModelProvider = PresenterViewModel_Factory.create(applicationProvider, commonSettingsProvider, androidRepositoryProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.listenerViewModelProvider = ListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(commonSettingsProvider, streamingRepositoryProvider);
      this.subAccountsViewModelProvider = SubAccountsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.filesViewModelProvider = FilesViewModel_Factory.create(applicationProvider, filesRepositoryProvider);
      this.subAccountDetailsViewModelProvider = SubAccountDetailsViewModel_Factory.create(commonSettingsProvider, providesNetworkClientProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.networksViewModelProvider = NetworksViewModel_Factory.create(applicationProvider, androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create(), providesNetworkClientProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxListenerViewModelProvider = VoxBoxListenerViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, androidRepositoryProvider, filesRepositoryProvider, commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Box main: the interactor, both repositories and the shared StreamingRepository.
      this.boxMainViewModelProvider = BoxMainViewModel_Factory.create(applicationProvider, commonSettingsProvider, SchedulersProvider_Factory.create(), streamingRepositoryProvider, filesRepositoryProvider, androidRepositoryProvider, baseStreamInteractorProvider, (Provider) AppSchedulerProvider_Factory.create());
      this.voxBoxNetworkViewModelProvider = VoxBoxNetworkViewModel_Factory.create(applicationProvider, SchedulersProvider_Factory.create(), androidRepositoryProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Last assignment.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(commonSettingsProvider, (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for BoxMainActivity.
     */
    @Override
    public void inject(BoxMainActivity arg0) {
      injectBoxMainActivity(arg0);
    }

    /**
     * Two members-injection steps.
     */
    private BoxMainActivity injectBoxMainActivity(BoxMainActivity instance) {
      // DaggerAppCompatActivity's injector with the outer dispatching injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // BoxMainActivity's own members injector.
      BoxMainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for MainActivityV2. It nests the repository assignment inside the interactor
  // call, as the CreateRemote subcomponent does.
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
    /**
     * Main view-model provider: Application, CommonSettings, RestApi and an AppSchedulerProvider.
     */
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
     * Runs initialize at construction.
     */
    private MainActivityV2SubcomponentImpl(MainActivityV2 mainActivityV2) {
      initialize(mainActivityV2);
    }

    /**
     * Nineteen-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(StreamViewModel.class, (Provider) streamViewModelProvider).put(JoinRemoteStreamViewModel.class, (Provider) joinRemoteStreamViewModelProvider).put(JoinLocalStreamViewModel.class, (Provider) joinLocalStreamViewModelProvider).put(CreateRemoteStreamViewModel.class, (Provider) createRemoteStreamViewModelProvider).put(CreateLocalStreamViewModel.class, (Provider) createLocalStreamViewModelProvider).put(PresenterViewModel.class, (Provider) presenterViewModelProvider).put(ListenerViewModel.class, (Provider) listenerViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(SubAccountsViewModel.class, (Provider) subAccountsViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).put(SubAccountDetailsViewModel.class, (Provider) subAccountDetailsViewModelProvider).put(NetworksViewModel.class, (Provider) networksViewModelProvider).put(VoxBoxListenerViewModel.class, (Provider) voxBoxListenerViewModelProvider).put(BoxMainViewModel.class, (Provider) boxMainViewModelProvider).put(VoxBoxNetworkViewModel.class, (Provider) voxBoxNetworkViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Outer fields are read through DaggerAppComponent.this.
     */
    private void initialize(final MainActivityV2 mainActivityV2) {
      // CommonSettings first.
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
      // The nested assignment sets androidRepositoryProvider before the interactor factory
      // receives it.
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
      // Presenter: repository twice, shared StreamingRepository once.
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
      // Box main, with eight arguments.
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
      // Last assignment.
      splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(
          commonSettingsProvider,
          (Provider) AppSchedulerProvider_Factory.create());
    }

    /**
     * Entry point for MainActivityV2.
     */
    @Override
    public void inject(MainActivityV2 mainActivityV2) {
      injectMainActivityV2(mainActivityV2);
    }

    /**
     * Two members-injection steps.
     */
    private MainActivityV2 injectMainActivityV2(MainActivityV2 instance) {
      // DaggerAppCompatActivity's injector with the outer dispatching injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // MainActivityV2's own members injector.
      MainActivityV2_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for MainActivityV2 subcomponents.
  private final class MainActivityV2SubcomponentFactory
      implements ActivityModule_ContributeMainActivityV2.MainActivityV2Subcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivityV2.MainActivityV2Subcomponent create(MainActivityV2 mainActivityV2) {
      // Null check.
      Preconditions.checkNotNull(mainActivityV2);
      // New subcomponent per activity.
      return new MainActivityV2SubcomponentImpl(mainActivityV2);
    }
  }
}
