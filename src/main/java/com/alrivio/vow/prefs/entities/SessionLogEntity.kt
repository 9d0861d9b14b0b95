/*
 * Immutable record of one logged session: duration, listeners, meeting, type, start and user.
 */
package com.alrivio.vow.prefs.entities

data class SessionLogEntity(
    val duration: Int,
    val listeners: Int,
    val meeting: String,
    val session_type: String,
    val started_at: String,
    val username: String,
)
