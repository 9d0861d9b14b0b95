package com.alrivio.vow.managers.streaming.remote

import com.google.gson.Gson

/**
 * A presenter's message to its listeners, sent as JSON {"type","data"} over a data channel.
 */
data class PresenterMessage<T>(
    val type: String,
    val data: T?
) {
    fun toJsonString(): String = Gson().toJson(this)
}
