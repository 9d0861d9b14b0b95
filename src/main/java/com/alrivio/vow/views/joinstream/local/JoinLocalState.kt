/*
 * Bundles a room id with the host and port used to reach it.
 */
package com.alrivio.vow.views.joinstream.local

data class JoinLocalState(
    val roomId: String,
    val host: String,
    val port: Int,
)
