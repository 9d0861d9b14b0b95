/*
 * Registers fragments with dagger.android so each can receive member injection. For every abstract
 * method, Dagger generates a subcomponent of whichever component includes this module. It also
 * generates a factory, and DispatchingAndroidInjector looks that factory up by the fragment's
 * class when the fragment asks to be injected. The methods are never called, and only their return
 * types matter. They cover the login, home, sub-account, presenter, listener, stream, message,
 * file and box network screens.
 */
package com.alrivio.vow.application.di.modules

import com.alrivio.vow.views.HomeFragment
import com.alrivio.vow.views.LoginFragment
import com.alrivio.vow.views.WebViewFragment
import com.alrivio.vow.views.createstream.local.CreateLocalStreamFragment
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamFragment
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamFragment
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamFragment
import com.alrivio.vow.views.listener.ListenerFragment
import com.alrivio.vow.views.listener.receivedfiles.FilesFragment
import com.alrivio.vow.views.listener.sendmessage.SendMessageFragment
import com.alrivio.vow.views.presenter.messages.MessagesFragment
import com.alrivio.vow.views.presenter.remotepresenter.PresenterFragment
import com.alrivio.vow.views.subaccounts.SubAccountDetailsFragment
import com.alrivio.vow.views.subaccounts.SubAccountsFragment
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerFragment
import com.alrivio.vow.views.voxbox.network.NetworksFragment
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentsModule {

    /**
     * A fragment that requests injection without an entry here fails at runtime, because no
     * injector factory is bound for its class. A newly injected fragment needs a method like
     * these.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun contributeSubAccountsFragment(): SubAccountsFragment

    @ContributesAndroidInjector
    abstract fun contributeSubAccountsDetailsFragment(): SubAccountDetailsFragment

    /**
     * No scope annotation is given, so the generated subcomponent keeps no scoped instances of its
     * own. Unscoped bindings, such as the ViewModel providers, produce fresh objects on each
     * injection.
     */
    @ContributesAndroidInjector
    abstract fun contributePresenterFragment(): PresenterFragment
    @ContributesAndroidInjector
    abstract fun contributeListenerFragment(): ListenerFragment

    @ContributesAndroidInjector
    abstract fun contributeWebViewFragment(): WebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeMessagesFragment(): MessagesFragment

    @ContributesAndroidInjector
    abstract fun contributeCreateRemoteStreamFragment(): CreateRemoteStreamFragment

    @ContributesAndroidInjector
    abstract fun contributeCreateLocalStreamFragment(): CreateLocalStreamFragment

    @ContributesAndroidInjector
    abstract fun contributeJoinLocalStreamFragment(): JoinLocalStreamFragment

    @ContributesAndroidInjector
    abstract fun contributeJoinRemoteStreamFragment(): JoinRemoteStreamFragment

    @ContributesAndroidInjector
    abstract fun contributeSendMessageFragment(): SendMessageFragment

    @ContributesAndroidInjector
    abstract fun contributeFilesFragment(): FilesFragment

    /**
     * The binding follows the returned class, VoxBoxNetworkFragment; the method name has no effect
     * on it.
     */
    @ContributesAndroidInjector
    abstract fun contributeConnectedBoxFragmentFragment(): VoxBoxNetworkFragment

    @ContributesAndroidInjector
    abstract fun contributeNetworksFragment(): NetworksFragment

    /**
     * Two methods returning the same fragment class would clash as duplicate map keys, which
     * Dagger rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributeVbListenerFragmentFragment(): VoxBoxListenerFragment
}
