package com.alrivio.vow.application.di;

import android.app.Application;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeBoxMainActivityV2.BoxMainActivitySubcomponent;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeMainActivityV2.MainActivityV2Subcomponent;
import com.alrivio.vow.application.di.modules.ActivityModule_ContributeSplashActivity.SplashScreenActivitySubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeConnectedBoxFragmentFragment.VoxBoxNetworkFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateLocalStreamFragment.CreateLocalStreamFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeCreateRemoteStreamFragment.CreateRemoteStreamFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeFilesFragment.FilesFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinLocalStreamFragment.JoinLocalStreamFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeJoinRemoteStreamFragment.JoinRemoteStreamFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeListenerFragment.ListenerFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeLoginFragment.LoginFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeMessagesFragment.MessagesFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeNetworksFragment.NetworksFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributePresenterFragment.PresenterFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSendMessageFragment.SendMessageFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSubAccountsDetailsFragment.SubAccountDetailsFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeSubAccountsFragment.SubAccountsFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeVbListenerFragmentFragment.VoxBoxListenerFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent;
import com.alrivio.vow.application.di.modules.NetworkModule;
import com.alrivio.vow.application.di.modules.NetworkModule_ProvidesNetworkClientFactory;
import com.alrivio.vow.repositories.StreamingRepository;
import com.alrivio.vow.repositories.StreamingRepository_Factory;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerFragment;
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the application. It owns the shared providers, plus one subcomponent
 * factory provider for each activity and fragment listed in the imports. Fields stay non-final
 * because they are filled in initialize, not in field initializers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  /**
   * Unscoped. See the note where it is assigned.
   */
  private Provider<RestApi> providesNetworkClientProvider;

  /**
   * Holds the single StreamingRepository for this component once first requested. All
   * subcomponents that ask for it through this field share that one object.
   */
  private Provider<StreamingRepository> streamingRepositoryProvider;

  private Provider<MainActivityV2Subcomponent.Factory> mainActivityV2SubcomponentFactoryProvider;

  private Provider<BoxMainActivitySubcomponent.Factory> boxMainActivitySubcomponentFactoryProvider;

  private Provider<SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<CreateRemoteStreamFragmentSubcomponent.Factory> createRemoteStreamFragmentSubcomponentFactoryProvider;

  private Provider<CreateLocalStreamFragmentSubcomponent.Factory> createLocalStreamFragmentSubcomponentFactoryProvider;

  private Provider<JoinRemoteStreamFragmentSubcomponent.Factory> joinRemoteStreamFragmentSubcomponentFactoryProvider;

  private Provider<JoinLocalStreamFragmentSubcomponent.Factory> joinLocalStreamFragmentSubcomponentFactoryProvider;

  private Provider<PresenterFragmentSubcomponent.Factory> presenterFragmentSubcomponentFactoryProvider;

  private Provider<SendMessageFragmentSubcomponent.Factory> sendMessageFragmentSubcomponentFactoryProvider;

  private Provider<MessagesFragmentSubcomponent.Factory> messagesFragmentSubcomponentFactoryProvider;

  private Provider<ListenerFragmentSubcomponent.Factory> listenerFragmentSubcomponentFactoryProvider;

  private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  private Provider<SubAccountsFragmentSubcomponent.Factory> subAccountsFragmentSubcomponentFactoryProvider;

  private Provider<SubAccountDetailsFragmentSubcomponent.Factory> subAccountDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FilesFragmentSubcomponent.Factory> filesFragmentSubcomponentFactoryProvider;

  private Provider<NetworksFragmentSubcomponent.Factory> networksFragmentSubcomponentFactoryProvider;

  private Provider<VoxBoxListenerFragmentSubcomponent.Factory> voxBoxListenerFragmentSubcomponentFactoryProvider;

  private Provider<VoxBoxNetworkFragmentSubcomponent.Factory> voxBoxNetworkFragmentSubcomponentFactoryProvider;

  /**
   * An inner (non-static) class, so every factory and every subcomponent it creates keeps a
   * reference to this component. They must not outlive it.
   */
  private final class VoxBoxNetworkFragmentSubcomponentFactory implements VoxBoxNetworkFragmentSubcomponent.Factory {
    @Override
    public VoxBoxNetworkFragmentSubcomponent create(VoxBoxNetworkFragment instance) {
      // Rejects a null fragment here with a NullPointerException. This way the failure shows up at
      // create() instead of later, when the subcomponent tries to inject into the fragment.
      Preconditions.checkNotNull(instance);
      return new VoxBoxNetworkFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the network factory above: one subcomponent per create() call. Each call wraps
   * exactly the fragment instance passed in, and a null fragment is refused.
   */
  private final class VoxBoxListenerFragmentSubcomponentFactory implements VoxBoxListenerFragmentSubcomponent.Factory {
    @Override
    public VoxBoxListenerFragmentSubcomponent create(VoxBoxListenerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VoxBoxListenerFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills every provider field once, when the component is set up. Fields are assigned in order,
   * and a provider may only be built after the providers it is handed. The subcomponent factory
   * providers take no other provider, so their order among themselves is free. Only the last three
   * lines depend on order.
   */
  private void initialize(final NetworkModule networkModuleParam,
      final Application applicationParam) {
    // Each get() on these anonymous providers builds a new factory object rather than reusing one.
    // Code that compares factory instances must not expect identity across calls.
    this.mainActivityV2SubcomponentFactoryProvider = new Provider<MainActivityV2Subcomponent.Factory>() {
      @Override
      public MainActivityV2Subcomponent.Factory get() {
        return new MainActivityV2SubcomponentFactory();
      }
    };
    this.boxMainActivitySubcomponentFactoryProvider = new Provider<BoxMainActivitySubcomponent.Factory>() {
      @Override
      public BoxMainActivitySubcomponent.Factory get() {
        return new BoxMainActivitySubcomponentFactory();
      }
    };
    this.splashScreenActivitySubcomponentFactoryProvider = new Provider<SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public SplashScreenActivitySubcomponent.Factory get() {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
      @Override
      public HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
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
    this.voxBoxNetworkFragmentSubcomponentFactoryProvider = new Provider<VoxBoxNetworkFragmentSubcomponent.Factory>() {
      @Override
      public VoxBoxNetworkFragmentSubcomponent.Factory get() {
        return new VoxBoxNetworkFragmentSubcomponentFactory();
      }
    };
    // This must be assigned before the two lines that follow. They capture the current value of
    // applicationProvider when they are created, and would hold null if this line moved below
    // them. Every get() returns the same Application passed to initialize.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // This provider is not wrapped in DoubleCheck, so each get() goes back to the module method.
    // Any reuse of one RestApi must come from the module itself.
    this.providesNetworkClientProvider = NetworkModule_ProvidesNetworkClientFactory.create(networkModuleParam, applicationProvider);
    // DoubleCheck makes this provider lazy and caching. The first get() builds the repository, and
    // later calls return that same instance for the life of this component. That is why it differs
    // from the network client provider above.
    this.streamingRepositoryProvider = DoubleCheck.provider(StreamingRepository_Factory.create((Provider) applicationProvider));
  }

}
