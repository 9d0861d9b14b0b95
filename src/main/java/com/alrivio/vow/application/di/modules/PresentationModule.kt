/*
 * Feeds ViewModelFactory. Each @Binds @IntoMap method adds one map entry, from the ViewModel class
 * named in ViewModelKey to a Provider of that ViewModel. Dagger gathers the entries into the
 * creator map the factory receives. The factory itself is bound as ViewModelProvider.Factory, so
 * screens inject the interface and ask it for any class registered here. Each listed ViewModel
 * must be constructible by Dagger.
 */
package com.alrivio.vow.application.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.viewmodels.FilesViewModel
import com.alrivio.vow.viewmodels.HomeViewModel
import com.alrivio.vow.viewmodels.LoginViewModel
import com.alrivio.vow.viewmodels.MainViewModel
import com.alrivio.vow.viewmodels.SubAccountDetailsViewModel
import com.alrivio.vow.viewmodels.SubAccountsViewModel
import com.alrivio.vow.views.SplashScreenViewModel
import com.alrivio.vow.views.basestream.StreamViewModel
import com.alrivio.vow.views.createstream.local.CreateLocalStreamViewModel
import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamViewModel
import com.alrivio.vow.views.joinstream.local.JoinLocalStreamViewModel
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamViewModel
import com.alrivio.vow.views.listener.ListenerViewModel
import com.alrivio.vow.views.listener.sendmessage.SendMessageViewModel
import com.alrivio.vow.views.presenter.remotepresenter.PresenterViewModel
import com.alrivio.vow.views.voxbox.BoxMainViewModel
import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerViewModel
import com.alrivio.vow.views.voxbox.network.NetworksViewModel
import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PresentationModule {

    /**
     * Unscoped, so each injection gets a new factory. ViewModelProvider still keeps one ViewModel
     * per owner and class, and calls create only when the owner has none yet.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The key and the parameter type must name the same class. The factory's cast is unchecked, so
     * a mismatch only shows up as a ClassCastException when the caller uses the result.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * Keys are exact classes, so a request for this class is met by the factory's direct lookup,
     * without the subclass scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashScreenViewModel::class)
    abstract fun bindSplashScreenViewModel(viewModel: SplashScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginV2ViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeV2ViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubAccountsViewModel::class)
    abstract fun bindSubAccountViewModel(viewModel: SubAccountsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubAccountDetailsViewModel::class)
    abstract fun bindSubAccountDetailsViewModel(viewModel: SubAccountDetailsViewModel): ViewModel
    /**
     * Providers are lazy, so no ViewModel here is constructed until the factory calls get on its
     * Provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PresenterViewModel::class)
    abstract fun bindPresenterViewModel(viewModel: PresenterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateRemoteStreamViewModel::class)
    abstract fun bindCreateRemoteStreamViewModel(viewModel: CreateRemoteStreamViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListenerViewModel::class)
    abstract fun bindListenerViewModel(viewModel: ListenerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateLocalStreamViewModel::class)
    abstract fun bindCreateLocalStreamViewModel(viewModel: CreateLocalStreamViewModel): ViewModel

    /**
     * Keys must be unique across the map; registering the same class twice is a duplicate map key
     * that Dagger reports at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JoinLocalStreamViewModel::class)
    abstract fun bindJoinLocalStreamViewModelV2(viewModel: JoinLocalStreamViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JoinRemoteStreamViewModel::class)
    abstract fun bindJoinRemoteStreamViewModelV2(viewModel: JoinRemoteStreamViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendMessageViewModel::class)
    abstract fun bindSendMessageViewModel(viewModel: SendMessageViewModel): ViewModel

    /**
     * A request for StreamViewModel itself is found directly here. A class with no entry of its
     * own, such as a supertype, falls to the factory's scan, which takes the first registered key
     * assignable to it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StreamViewModel::class)
    abstract fun bindStreamViewModel(viewModel: StreamViewModel): ViewModel

    /**
     * No scope is attached, so each Provider.get builds a new instance together with fresh
     * unscoped dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FilesViewModel::class)
    abstract fun bindFilesViewModel(viewModel: FilesViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(VoxBoxNetworkViewModel::class)
    abstract fun bindVoxBoxNetworkViewModel(viewModel: VoxBoxNetworkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NetworksViewModel::class)
    abstract fun bindNetworksViewModel(viewModel: NetworksViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BoxMainViewModel::class)
    abstract fun bindBoxMainViewModel(viewModel: BoxMainViewModel): ViewModel
    /**
     * A ViewModel missing from this module makes the factory throw IllegalStateException naming
     * the class, unless some registered key is a subclass of it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VoxBoxListenerViewModel::class)
    abstract fun bindVbListenerViewModel(viewModel: VoxBoxListenerViewModel): ViewModel

}
