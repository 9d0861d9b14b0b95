/*
 * Carries a broadcast's watcher counts, split across RTMP, HLS and WebRTC delivery.
 */
package com.alrivio.vow.antmedia.implementation

import java.io.Serializable

data class BroadcastStatsResponse(
    val totalRTMPWatchersCount: Int,
    val totalHLSWatchersCount: Int,
    val totalWebRTCWatchersCount: Int
) : Serializable {
}
