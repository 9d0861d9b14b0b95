package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A refused join; response is the server's reason, e.g. "invalid_room".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorResponse(val response: String?)
