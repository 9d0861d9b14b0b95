package com.alrivio.vow.managers.streaming.local

/**
 * This class contains a ICE (Interactive Connectivity Establishment) candidate, which is a
 * piece of information of how a peer can be contacted. This needs to be sent
 * to the peer on webrtc handshake
 */
data class Candidate(
    var sdp: String,
    var sdpMLineIndex: Int,
    var sdpMid: String
)
