package com.alrivio.vow.managers.streaming.remote

import com.google.gson.Gson

/**
 * A listener's text message to the presenter, sent as JSON {"name","message"} over a data channel.
 */
data class DataChannelMessage(
    val name: String,
    val message: String
) {
    fun toJsonString(): String = Gson().toJson(this)
}
