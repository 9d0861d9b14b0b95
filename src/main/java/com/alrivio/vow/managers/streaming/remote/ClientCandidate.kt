package com.alrivio.vow.managers.streaming.remote

/**
 * Holds a client's ICE candidate along with that client's uuid.
 */
data class ClientCandidate(
    val uuid: String,
    val candidate: String,
    val sdpMid: String,
    val sdpMLineIndex: Int
)
