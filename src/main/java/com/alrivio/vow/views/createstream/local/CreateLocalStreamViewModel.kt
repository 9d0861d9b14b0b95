/*
 * Turns a submitted stream name into a one-shot state, with the app id as uuid and the name as
 * room id.
 */
package com.alrivio.vow.views.createstream.local

import androidx.lifecycle.ViewModel
import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.utils.SingleLiveEvent
import javax.inject.Inject

class CreateLocalStreamViewModel @Inject constructor(private val settings: CommonSettings) : ViewModel() {

    val openCreateLocalStreamEvent = SingleLiveEvent<CreateLocalPresenterState>()

    fun openLocalPresenterPage(streamName: String) {
        openCreateLocalStreamEvent.value = CreateLocalPresenterState(
            settings.appId,
            streamName,
            if (streamName.isEmpty()) {
                R.string.Label_CreateLocalStreamError
            } else null
        )
    }
}
