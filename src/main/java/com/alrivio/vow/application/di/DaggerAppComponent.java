package com.alrivio.vow.application.di;

import android.app.Application;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeBoxMainActivityV2;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeMainActivityV2;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeSplashActivity;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeConnectedBoxFragmentFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateLocalStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateRemoteStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeFilesFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeHomeFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinLocalStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinRemoteStreamFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeListenerFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeLoginFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeMessagesFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeNetworksFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributePresenterFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSendMessageFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSubAccountsDetailsFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSubAccountsFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeVbListenerFragmentFragment;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeWebViewFragment;
import com.alrivio.vow.application.di.modules.NetworkModule;
import com.alrivio.vow.repositories.StreamingRepository;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.views.HomeFragment;
import com.alrivio.vow.views.LoginFragment;
import com.alrivio.vow.views.MainActivityV2;
import com.alrivio.vow.views.SplashScreenActivity;
import com.alrivio.vow.views.WebViewFragment;
import com.alrivio.vow.views.createstream.local.CreateLocalStreamFragment;
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamFragment;
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamFragment;
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamFragment;
import com.alrivio.vow.views.listener.ListenerFragment;
import com.alrivio.vow.views.listener.receivedfiles.FilesFragment;
import com.alrivio.vow.views.listener.sendmessage.SendMessageFragment;
import com.alrivio.vow.views.presenter.messages.MessagesFragment;
import com.alrivio.vow.views.presenter.remotepresenter.PresenterFragment;
import com.alrivio.vow.views.subaccounts.SubAccountDetailsFragment;
import com.alrivio.vow.views.subaccounts.SubAccountsFragment;
import com.alrivio.vow.views.voxbox.BoxMainActivity;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerFragment;
import com.alrivio.vow.views.voxbox.network.NetworksFragment;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component built only through Builder, since the constructor is private. Each field is a
 * Provider, so nothing behind it is created until get() is called.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<RestApi> providesNetworkClientProvider;

  private Provider<StreamingRepository> streamingRepositoryProvider;

  /**
   * One subcomponent factory per injectable activity or fragment type. Each is registered under
   * its target class in the injector map below.
   */
  private Provider<ActivityModule_ContributeMainActivityV2.MainActivityV2Subcomponent.Factory> mainActivityV2SubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBoxMainActivityV2.BoxMainActivitySubcomponent.Factory> boxMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeListenerFragment.ListenerFragmentSubcomponent.Factory> listenerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeMessagesFragment.MessagesFragmentSubcomponent.Factory> messagesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSendMessageFragment.SendMessageFragmentSubcomponent.Factory> sendMessageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributePresenterFragment.PresenterFragmentSubcomponent.Factory> presenterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeJoinLocalStreamFragment.JoinLocalStreamFragmentSubcomponent.Factory> joinLocalStreamFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeJoinRemoteStreamFragment.JoinRemoteStreamFragmentSubcomponent.Factory> joinRemoteStreamFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeCreateLocalStreamFragment.CreateLocalStreamFragmentSubcomponent.Factory> createLocalStreamFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeCreateRemoteStreamFragment.CreateRemoteStreamFragmentSubcomponent.Factory> createRemoteStreamFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSubAccountsDetailsFragment.SubAccountDetailsFragmentSubcomponent.Factory> subAccountDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeSubAccountsFragment.SubAccountsFragmentSubcomponent.Factory> subAccountsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory> filesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeVbListenerFragmentFragment.VoxBoxListenerFragmentSubcomponent.Factory> voxBoxListenerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeNetworksFragment.NetworksFragmentSubcomponent.Factory> networksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeConnectedBoxFragmentFragment.VoxBoxNetworkFragmentSubcomponent.Factory> voxBoxNetworkFragmentSubcomponentFactoryProvider;

  /**
   * Called only from Builder.build(), which always passes a freshly created NetworkModule, so each
   * component gets its own module instance.
   */
  private DaggerAppComponent(NetworkModule networkModuleParam,Application applicationParam) {
    initialize(networkModuleParam, applicationParam);

  }

  /**
   * Entry point for creating the component. Application must be set before build() is called.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw (Provider) casts widen each typed subcomponent factory provider to
   * Provider<AndroidInjector.Factory<?>>, which is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Keys are exact classes, so a subclass of a listed activity or fragment needs its own entry.
    // The 20 passed to newMapBuilder matches the 20 put calls below and should be kept in step
    // when entries are added or removed. A class missing here has no injector for the dispatcher
    // to find, and dagger-android rejects injecting it.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(MainActivityV2.class, (Provider) mainActivityV2SubcomponentFactoryProvider).put(BoxMainActivity.class, (Provider) boxMainActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(CreateRemoteStreamFragment.class, (Provider) createRemoteStreamFragmentSubcomponentFactoryProvider).put(CreateLocalStreamFragment.class, (Provider) createLocalStreamFragmentSubcomponentFactoryProvider).put(JoinRemoteStreamFragment.class, (Provider) joinRemoteStreamFragmentSubcomponentFactoryProvider).put(JoinLocalStreamFragment.class, (Provider) joinLocalStreamFragmentSubcomponentFactoryProvider).put(PresenterFragment.class, (Provider) presenterFragmentSubcomponentFactoryProvider).put(SendMessageFragment.class, (Provider) sendMessageFragmentSubcomponentFactoryProvider).put(MessagesFragment.class, (Provider) messagesFragmentSubcomponentFactoryProvider).put(ListenerFragment.class, (Provider) listenerFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(SubAccountsFragment.class, (Provider) subAccountsFragmentSubcomponentFactoryProvider).put(SubAccountDetailsFragment.class, (Provider) subAccountDetailsFragmentSubcomponentFactoryProvider).put(FilesFragment.class, (Provider) filesFragmentSubcomponentFactoryProvider).put(NetworksFragment.class, (Provider) networksFragmentSubcomponentFactoryProvider).put(VoxBoxListenerFragment.class, (Provider) voxBoxListenerFragmentSubcomponentFactoryProvider).put(VoxBoxNetworkFragment.class, (Provider) voxBoxNetworkFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * A new dispatcher is built on every call, reading the provider fields at that moment. Those
   * fields must already be assigned, or the map holds nulls. The empty second map means there are
   * no string-keyed injector bindings.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Collects the one required input, the Application, before a component can be built.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected here with a NullPointerException, so a bad argument fails at the call
      // site rather than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application() was never called, build() throws IllegalStateException instead of
      // creating a component with a null Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // NetworkModule is not supplied by the caller, so a configured instance cannot be passed
      // through this builder.
      return new DaggerAppComponent(new NetworkModule(), application);
    }
  }
}
