package com.alrivio.vow.views.voxbox.network

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.prefs.entities.VoxBoxEntity
import com.alrivio.vow.repositories.AndroidRepository
import com.alrivio.vow.rest.RestApi
import com.alrivio.vow.schedulers.SchedulerProvider
import com.alrivio.vow.views.BaseViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * The boxes of the account, from list_vox_boxes and saved for the listener's check; blocked boxes
 * are left out. Picking one joins the phone to the box's Wi-Fi.
 */
class NetworksViewModel @Inject constructor(
    private val context: Context,
    private val androidRepository: AndroidRepository,
    private val schedulerProvider: SchedulerProvider,
    private val restApi: Provider<RestApi>,
    private val settings: CommonSettings
) : BaseViewModel() {

    enum class ScanState { LOADING, LOADED, CONNECTING, CONNECTED, FAILED }

    val stateLiveData = MutableLiveData<NetworksState>()

    /**
     * Shows the saved boxes at once, then the server's list; offline the saved list stays.
     */
    fun loadVoxBoxes() {
        showBoxes(ScanState.LOADING)
        restApi.get().getVoxBoxes()
            .applySchedulers(schedulerProvider.io(), schedulerProvider.ui())
            .subscribe({ response ->
                if (response.success) {
                    settings.executeTransaction {
                        settings.saveVoxBoxes(response.vox_boxes.map { VoxBoxEntity(it.box_id, it.ssid, it.passcode, it.blocked) })
                    }
                }
                showBoxes(ScanState.LOADED)
            }, {
                it.printStackTrace()
                showBoxes(ScanState.LOADED)
            }).connectToSubscriptions()
    }

    /**
     * A name that is not among the non-blocked boxes is ignored.
     */
    fun connect(name: String) {
        val box = settings.getNonBlockedVoxBoxes().firstOrNull { it.name == name } ?: return
        showBoxes(ScanState.CONNECTING, box.name)
        androidRepository.connectToWifi(context, box.ssid, box.password)
            .observeOn(schedulerProvider.ui())
            .subscribe({ connected ->
                showBoxes(if (connected) ScanState.CONNECTED else ScanState.FAILED, box.name)
            }, {
                showBoxes(ScanState.FAILED, box.name)
            }).connectToSubscriptions()
    }

    private fun showBoxes(state: ScanState, boxId: String? = null) {
        val titleId = when (state) {
            ScanState.LOADED -> R.string.Label_SelectVoxBox
            ScanState.CONNECTING -> R.string.Label_Connecting
            ScanState.FAILED -> R.string.Label_VoxBoxNotConnected
            else -> null
        }
        stateLiveData.value = NetworksState(titleId, settings.getNonBlockedVoxBoxes().map { it.name }, state, boxId)
    }
}
