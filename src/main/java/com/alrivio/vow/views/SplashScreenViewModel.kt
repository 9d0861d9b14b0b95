/*
 * Decides where the splash screen goes from its launch intent. When the intent's data URI host
 * contains the configured deep-link domain, FirebaseUtils resolves it: the voxbox flavor gets a
 * box name, other flavors get a login and password. Resolution failures and non-matching intents
 * post null, so the screen still moves on.
 */
package com.alrivio.vow.views

import android.content.Intent
import android.util.Log

import com.alrivio.vow.BuildConfig
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.utils.FirebaseUtils
import com.alrivio.vow.utils.SingleLiveEvent

import javax.inject.Inject

class SplashScreenViewModel @Inject constructor(
    val settings: CommonSettings,
): BaseViewModel() {

    var openLoginEvent: SingleLiveEvent<Pair<String, String>?> = SingleLiveEvent()
    var voxBoxNameEvent: SingleLiveEvent<String?> = SingleLiveEvent()

    fun handleIntent(intent: Intent?) {
        val uri = intent?.data
        // A null host makes the comparison false, so such URIs take the no-deep-link branch.
        if (uri != null && uri.host?.contains(settings.getDeepLinkDomain()) == true) {
            if (BuildConfig.FLAVOR == "voxbox") {
                FirebaseUtils.fetchVoxBox(intent, {
                    voxBoxNameEvent.postValue(it[0])
                }, {
                    // On failure the box screen opens without a box name.
                    Log.e("Handle DeepLink error", it)
                    voxBoxNameEvent.postValue(null)
                })
            } else {
                FirebaseUtils.fetchCreds(intent, {
                    // Entries 0 and 1 of the fetched list become the login and password pair.
                    openLoginEvent.value = Pair(it[0], it[1])
                }, {
                    Log.e("Handle DeepLink error", it)
                    openLoginEvent.postValue(null)
                })
            }
        } else {
            // Without a matching deep link, null is still posted so the splash navigates on.
            if (BuildConfig.FLAVOR == "voxbox") {
                voxBoxNameEvent.postValue(null)
            } else {
                openLoginEvent.postValue(null)
            }
        }
    }
}
