/*
 * Turns network events into StreamState values for the stream screen. Each register method
 * subscribes to the interactor, replacing any earlier subscription of the same kind. It posts the
 * state built by notifyConnectivityState or notifyWiFiState to stateLiveData. Disposing a
 * subscription calls the matching repository unregister through doOnDispose; unregisterChanges
 * disposes both, and onCleared calls it.
 */
package com.alrivio.vow.views.basestream

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivio.vow.R
import com.alrivio.vow.enums.WifiStrength
import com.alrivio.vow.utils.SchedulersProvider
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StreamViewModel @Inject constructor(
    val context: Context,
    val interactor: BaseStreamInteractor,
    val schedulers: SchedulersProvider
) : ViewModel() {
    /**
     * Stays non-null once set; a second dispose of an already disposed subscription does nothing.
     */
    var connDisposable: Disposable? = null
    var wifiDisposable: Disposable? = null

    /**
     * Filled with postValue, so values reach observers on the main thread asynchronously; the
     * fragment reads them.
     */
    val stateLiveData: MutableLiveData<StreamState> = MutableLiveData()

    private val tag = StreamViewModel::class.java.simpleName

    fun registerConnectivityChanges() {
        // Disposing the old subscription first runs its unregister and keeps one connectivity
        // subscription at a time.
        connDisposable?.let {
            it.dispose()
        }
        // Registration runs on an IO thread and results arrive on the main scheduler; an error
        // only prints its trace and ends the subscription, with no retry.
        connDisposable =
            interactor.getConnectivityChanges()
                .observeOn(schedulers.mainScheduler())
                .subscribeOn(Schedulers.io())
                .doOnDispose { interactor.unregisterConnectivityChanges() }
                .subscribe ({
                    Log.d(tag, "connectivity, connected=$it")
                    notifyConnectivityState(it)
                }) { it.printStackTrace() }
    }

    fun registerWifiChanges() {
        wifiDisposable?.let {
            it.dispose()
        }
        wifiDisposable =
            interactor.getWifiChanges()
                .observeOn(schedulers.mainScheduler())
                .subscribeOn(Schedulers.io())
                .doOnDispose { interactor.unregisterWifiChanges() }
                .subscribe ({
                    Log.d(tag, "wifi, connected=$it")
                    notifyWiFiState(it)
                }){ it.printStackTrace() }
    }

    /**
     * Example: (true, FULL) posts ic_wifi_full with the border drawable; (true, null) keeps the
     * connected title but shows ic_wifi_off; any (false, _) posts the coral unavailable state.
     */
    fun notifyWiFiState(wifiState: Pair<Boolean, WifiStrength?>) {
        if (wifiState.first) {
            val iconResId = when (wifiState.second) {
                WifiStrength.WEAK, WifiStrength.HALF -> R.drawable.ic_wifi_half
                WifiStrength.FULL -> R.drawable.ic_wifi_full
                else -> R.drawable.ic_wifi_off
            }
            val state = StreamState(
                wifiState.first,
                context.getString(R.string.Label_ConnectedToWiFi),
                iconResId,
                bgResId = R.drawable.wifi_border
            )
            stateLiveData.postValue(state)
        } else {
            // The fourth positional argument is bgColorResId, so this state gets a coral
            // background.
            val state = StreamState(
                wifiState.first,
                context.getString(R.string.Label_WiFiNotAvailable),
                R.drawable.ic_wifi_off,
                R.color.colorCoral
            )
            stateLiveData.postValue(state)
        }
    }

    /**
     * When connected, it uses the full-signal icon and the border drawable with no color; when
     * disconnected, it uses the no-internet icon on coral with no drawable.
     */
    private fun notifyConnectivityState(connected: Boolean) {
        val state = StreamState(
            enabled = connected,
            title = context.getString(
                if (connected)
                    R.string.Label_ConnectedToInternet
                else
                    R.string.Label_NetworkNotAvailable
            ),
            bgColorResId = if (connected) null else R.color.colorCoral,
            bgResId = if (connected) R.drawable.wifi_border else null,
            iconResId = if (connected) R.drawable.ic_signal_cellular_4_bar_white_18dp else R.drawable.ic_signal_cellular_connected_no_internet_4_bar_white_18dp
        )
        stateLiveData.postValue(state)
    }

    /**
     * Has no effect until a state exists. The rebuilt state drops bgResId.
     */
    private fun notifyHeadsetState(headsetEnabled: Boolean?) {
        // Reads the last set value, which may not yet include a value still pending from
        // postValue.
        val state: StreamState? = stateLiveData.value
        state?.let {
            stateLiveData.postValue(
                StreamState(
                    enabled = it.enabled,
                    title = it.title,
                    iconResId = if (it.enabled) R.drawable.ic_signal_cellular_4_bar_white_18dp else R.drawable.ic_signal_cellular_connected_no_internet_4_bar_white_18dp,
                    bgColorResId = if (it.enabled) R.color.colorGreen else R.color.colorCoral
                )
            )
        }
    }

    /**
     * Calling this again, or before any register call, does nothing more.
     */
    fun unregisterChanges() {
        connDisposable?.let {
            it.dispose()
        }
        wifiDisposable?.let {
            it.dispose()
        }
    }

    override fun onCleared() {
        super.onCleared()
        unregisterChanges()
    }

}
