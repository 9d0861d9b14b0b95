/*
 * One session log entry; its snake_case property names are used as they stand, without
 * SerializedName.
 */
package com.alrivio.vow.rest.models

data class SessionLogModel(
    val duration: Int,
    val listeners: Int,
    val meeting: String,
    val session_type: String,
    val started_at: String,
    val username: String
)
