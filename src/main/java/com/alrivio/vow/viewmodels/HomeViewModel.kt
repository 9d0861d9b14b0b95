/*
 * Builds the home screen's button titles and flags from the stored login settings. It publishes
 * them again each time the settings listener reports a change, and that listener is unregistered
 * in onCleared.
 */
package com.alrivio.vow.viewmodels

import androidx.lifecycle.MutableLiveData
import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.prefs.SettingsController
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.viewmodels.viewstates.HomeViewStateV2
import com.alrivio.vow.viewmodels.viewstates.InternetStreamsState
import com.alrivio.vow.views.BaseViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor(private val settings: CommonSettings) : BaseViewModel() {
    var homeStateLiveData = MutableLiveData<HomeViewStateV2>()
    var openRemoteStreamEvent = SingleLiveEvent<InternetStreamsState>()

    private val settingsController = SettingsController(settings.preferences, object : SettingsController.SettingsControllerListener {
        override fun onChange(key: String) {
            load()
        }
    }, "key_is_authorized")

    override fun onCleared() {
        super.onCleared()
        settingsController.unregisterListeners()
    }

    fun load() {
        // Secondary means logged in but not primary, so a logged-out user is never secondary.
        val isSecondaryAccount = settings.isLogged() && !settings.isPrimaryAccount()
        // Logged-in users get the create-stream titles, with the internet button following the
        // internet-allowed setting. Logged-out users get the join titles, with that button always
        // enabled.
        val (wifiBtnTitle, internetBtnTitle, internetBtnEnabled) = if (settings.isLogged())
            Triple(
                R.string.BtnTitle_CreateLocalStream,
                R.string.BtnTitle_CreateRemoteStream,
                settings.getInternetAllowed()
            )
        else Triple(
            R.string.BtnTitle_JoinWiFiStream,
            R.string.BtnTitle_JoinInternetStream,
            true,
        )
        homeStateLiveData.value = HomeViewStateV2(
            wifiBtnTitle,
            internetBtnTitle,
            internetBtnEnabled,
            isSecondaryAccount,
        )
    }
}
