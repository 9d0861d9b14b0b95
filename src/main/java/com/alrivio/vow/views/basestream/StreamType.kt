/*
 * Maps each stream kind to its "type" argument string.
 */
package com.alrivio.vow.views.basestream

enum class StreamType(val type: String) {
    CREATE_LOCAL_STREAM("local"),
    CREATE_REMOTE_STREAM("remote")
}
