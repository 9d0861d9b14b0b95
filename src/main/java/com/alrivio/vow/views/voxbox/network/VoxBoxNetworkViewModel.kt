package com.alrivio.vow.views.voxbox.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import com.alrivio.vow.repositories.AndroidRepository
import com.alrivio.vow.utils.SchedulersProvider
import com.alrivio.vow.views.BaseViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The screen of the box the phone has joined: reports Wi-Fi being switched on or off, and binds
 * the app to the box's Wi-Fi for listening until the screen is gone.
 */
class VoxBoxNetworkViewModel @Inject constructor(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider,
    private val androidRepository: AndroidRepository
) : BaseViewModel() {

    val wifiOnOffLiveData = MutableLiveData<Boolean>()

    private var wifiDisposable: Disposable? = null

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun initialize() {
        // Any earlier subscription is disposed first, so repeated calls keep one receiver.
        wifiDisposable?.dispose()
        wifiDisposable = androidRepository.observeWiFiState(context)
            .observeOn(schedulersProvider.mainScheduler())
            .subscribe({
                wifiOnOffLiveData.value = it
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The box's Wi-Fi has no internet, so the system would send the app's traffic elsewhere.
     */
    fun prepareNetwork() {
        connectivityManager.allNetworks.firstOrNull {
            connectivityManager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }?.let {
            connectivityManager.bindProcessToNetwork(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        wifiDisposable?.dispose()
        connectivityManager.bindProcessToNetwork(null)
    }
}
