package com.alrivio.vow.managers.streaming.remote

/**
 * A file the presenter uploaded: where to download it and the name to save it under.
 */
data class LinkMessage(
    val url: String,
    val fileName: String
)
