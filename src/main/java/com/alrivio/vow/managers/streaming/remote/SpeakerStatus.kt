/*
 * Binds a status string with an optional id, ignoring unknown JSON fields.
 */
package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpeakerStatus(
    val status : String,
    val uuId: String?,
)
