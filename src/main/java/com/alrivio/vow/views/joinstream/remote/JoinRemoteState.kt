/*
 * Holds the room identifiers and server details needed to join a remote stream.
 */
package com.alrivio.vow.views.joinstream.remote

data class JoinRemoteState(
    val uuid: String,
    val roomId: String,
    val serverType: String,
    val serverAddress: String
)
