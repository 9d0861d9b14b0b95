package com.alrivio.vow.managers.streaming.remote

/**
 * What PhoenixSocket pushes: payload for the client dst (null: the room's speaker).
 */
data class Message(
    val dst: String?,
    val payload: Any
) {
    companion object {
        fun extra(error: Error, clientId: String) = Message(clientId, error)
    }
}
