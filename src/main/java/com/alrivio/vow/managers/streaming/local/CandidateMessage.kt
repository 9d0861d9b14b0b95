package com.alrivio.vow.managers.streaming.local

/**
 * The Json message which is sent when sending a webrtc ICE candidate
 */
class CandidateMessage(
    var candidate: Candidate
) : SignalingMessage("candidate") {
}
