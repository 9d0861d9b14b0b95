/*
 * Holds a client's SDP answer: its uuid, the SDP text and the SDP type.
 */
package com.alrivio.vow.managers.streaming.remote

data class ClientAnswer(
    val uuid: String,
    val sdp: String,
    val type: SdpType
)
