/*
 * Binds a username, password and ICE server list, ignoring other JSON fields.
 */
package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class TwilioCredentials(
    var username: String,
    var password: String,
    var ice_servers: List<IceServer>
)
