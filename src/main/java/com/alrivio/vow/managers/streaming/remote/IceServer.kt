/*
 * One ICE server entry from a join reply; JSON fields other than url are ignored.
 */
package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class IceServer(val url: String)
