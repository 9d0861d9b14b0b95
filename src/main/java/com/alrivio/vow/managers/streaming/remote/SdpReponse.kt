/*
 * Pairs a description with an optional sender id, ignoring unknown JSON fields.
 */
package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SdpReponse(val src: String?, val payload: SDP)
