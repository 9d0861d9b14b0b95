/*
 * Tells listener from speaker clients, written as lowercase names in JSON.
 */
package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.annotation.JsonProperty

enum class SocketClientType {
    @JsonProperty("listener")
    LISTENER,
    @JsonProperty("speaker")
    SPEAKER
}
