/*
 * Holds the state shared by the box screens: the toolbar state the activity renders, one-off
 * events for back presses and the support popup, the staging-mode flag and wifi connectivity. Page
 * loaders replace the whole BoxMainViewState, and the activity redraws from it. Wifi changes from
 * the interactor are reduced to a connected flag and paired with the network name read at that
 * moment.
 */
package com.alrivio.vow.views.voxbox

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.repositories.AndroidRepository
import com.alrivio.vow.repositories.FilesRepository
import com.alrivio.vow.repositories.StreamingRepository
import com.alrivio.vow.utils.AndroidUtils
import com.alrivio.vow.utils.SchedulersProvider
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.views.basestream.BaseStreamInteractor
import com.alrivio.vow.views.listener.ListenerViewModel

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class BoxMainViewModel @Inject constructor(private val context: Context, private val settings: CommonSettings,
                                           private val schedulersProvider: SchedulersProvider,
                                           private val streamingRepository: StreamingRepository,
                                           private val filesRepository: FilesRepository,
                                           private val androidRepository: AndroidRepository,
                                           private val interactor: BaseStreamInteractor) :
    ListenerViewModel(context, schedulersProvider, streamingRepository, androidRepository, filesRepository, settings) {

    /**
     * Set from the launch intent and consumed once by getBoxName.
     */
    private var boxName: String? = null

    /**
     * Kept so a repeated registerWifiChanges can dispose the previous subscription.
     */
    private var wifiDisposable: Disposable? = null

    val mainStateViewModel = MutableLiveData<BoxMainViewState>()

    /**
     * Set when the activity forwards a back press from the listener screen.
     */
    val backPressedEvent = SingleLiveEvent<Unit>()

    var openSupportView = SingleLiveEvent<Unit>()

    val stagingModeLiveData = MutableLiveData<Boolean>()

    /**
     * First is whether wifi is connected; second is the network name read when the change arrived.
     */
    val wifiConnectedLiveData = MutableLiveData<Pair<Boolean, String>>()

    private val tag = BoxMainViewModel::class.java.simpleName


    init {
        // Seeds the flag from stored settings so observers see the current mode before any switch.
        stagingModeLiveData.value = settings.isStagingMode()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the interactor's wifi updates when the view model is destroyed.
        interactor.unregisterWifiChanges()
    }

    fun loadHomePage() {
        // Icon 0 tells the activity to clear the navigation icon.
        mainStateViewModel.value = BoxMainViewState(iconResId = 0)
    }

    fun loadConnectedBoxPage() {
        mainStateViewModel.value = BoxMainViewState(iconResId = 0)
    }

    fun loadBoxListenerPage() {
        mainStateViewModel.value = BoxMainViewState(iconResId = R.drawable.ic_back)
    }

    fun sendBackPressedEvent() {
        backPressedEvent.value = Unit
    }


    /**
     * Flips the stored staging mode inside a settings transaction and mirrors the new value, so
     * false becomes true in both places. This only happens when not logged in.
     */
    fun switchMode() {
        if (!settings.isLogged()) {
            val stagingMode = settings.isStagingMode()
            settings.executeTransaction {
                settings.setStagingMode(!stagingMode)
            }
            stagingModeLiveData.value = !stagingMode
        } else {
            Log.d(tag, "Ignore secret button, you are not logged in")
        }
    }

    fun showSupportPopup() {
        openSupportView.call()
    }

    fun registerWifiChanges() {
        // Disposing the old subscription runs its doOnDispose hook, which unregisters interactor
        // changes before the new subscription starts.
        wifiDisposable?.let {
            it.dispose()
        }
        wifiDisposable = interactor.getWifiChanges()
                .subscribeOn(schedulers.ui())
                .doOnDispose {
                    interactor.unregisterWifiChanges()
                }
                .map {
                    // Only the pair's first value, the connected flag, is passed on; the second is
                    // dropped.
                    it.first
                }
                .observeOn(schedulers.ui())
                .subscribe({
                    Log.d(tag, "wifi, connected=${it}")
                    // The network name is read on the ui scheduler at each emission, so it
                    // reflects the state at that moment.
                    wifiConnectedLiveData.value = Pair(it, AndroidUtils.getWiFiName(context))

                }, { e ->
                    e.printStackTrace()
                })
    }

    fun setBoxName(value: String) {
        boxName = value
    }

    // One-shot read: returns the stored box name and clears it
    fun getBoxName(): String? {
        return boxName.also {
            boxName = null
        }
    }

}
