package com.alrivio.vow.managers.streaming.remote

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef

/**
 * Built on first use and shared by every parse call.
 */
val mapper by lazy {
    jacksonObjectMapper()
}

// Re-serializes the node and binds it to T; returns null when binding fails.
inline fun <reified T> JsonNode.parse(): T? {
    return try {
        // Round-trips through a JSON string; jacksonTypeRef keeps T's generic arguments.
        mapper.readValue(mapper.writeValueAsString(this), jacksonTypeRef<T>())
    } catch (e: Exception) {
        null
    }
}
