/*
 * Wraps a session description's text and its offer, answer or provisional-answer type; converting
 * a WebRTC description maps every type except ANSWER and OFFER to PRANSWER.
 */
package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import org.webrtc.SessionDescription

@JsonIgnoreProperties(ignoreUnknown = true)
data class SDP(
    var sdp: String,
    var sdpType: SdpType
) {
    constructor(sessionDescription: SessionDescription) : this(
        sessionDescription.description,
        when (sessionDescription.type) {
            SessionDescription.Type.ANSWER -> SdpType.ANSWER
            SessionDescription.Type.OFFER -> SdpType.OFFER
            else -> SdpType.PRANSWER
        }
    )
}
