/*
 * Holds raw session description text in one mutable field, serialised by Gson.
 */
package com.alrivio.vow.managers.streaming.local

data class SDP(
    var sdp: String
)
