/*
 * Immutable snapshot of the send-message form that the view model publishes.
 */
package com.alrivio.vow.views.listener.sendmessage

data class SendMessageState(
    val senderName: String?,
    val titleLength: Int = 0,
    val messageLength: Int = 0,
    val enable: Boolean
)
