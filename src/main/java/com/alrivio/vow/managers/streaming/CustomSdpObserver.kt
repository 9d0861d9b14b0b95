package com.alrivio.vow.managers.streaming

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Logs every result under the given tag; subclasses override the results they act on and call
 * super.
 */
open class CustomSdpObserver(private val tag: String) : SdpObserver {

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        Log.d(tag, "onCreateSuccess: ${sessionDescription.type}")
    }

    override fun onSetSuccess() {
        Log.d(tag, "onSetSuccess")
    }

    override fun onCreateFailure(error: String?) {
        Log.d(tag, "onCreateFailure: $error")
    }

    override fun onSetFailure(error: String?) {
        Log.d(tag, "onSetFailure: $error")
    }
}
