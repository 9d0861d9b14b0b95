/*
 * Binds the join reply's Twilio credentials, ignoring any other JSON fields.
 */
package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpeakerJoinResponse(
    val twilio_creds: TwilioCredentials
)
