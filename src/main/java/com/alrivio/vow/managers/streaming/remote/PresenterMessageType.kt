package com.alrivio.vow.managers.streaming.remote

enum class PresenterMessageType(val value: String) {
    /**
     * data is a LinkMessage.
     */
    TYPE_FILE("file")
}
