package com.alrivio.vow.managers.streaming.remote

/**
 * The same ICE candidate ({sdp, sdpMLineIndex, sdpMid}) as the local signaling's.
 */
typealias Candidate = com.alrivio.vow.managers.streaming.local.Candidate
