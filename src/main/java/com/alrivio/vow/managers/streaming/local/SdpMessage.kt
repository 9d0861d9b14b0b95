/*
 * Signaling message that carries an SDP payload, its message type and an optional boxId.
 */
package com.alrivio.vow.managers.streaming.local

class SdpMessage(
    var sessionDescription: SDP,
    type: String,
    val boxId: String? = null
) : SignalingMessage(type)
