package com.alrivio.vow.managers.streaming.local

/**
 * The Json message which is sent when a signaling error occurred
 */
class ErrorMessage(
    var error: Error
) : SignalingMessage("error") {
}
