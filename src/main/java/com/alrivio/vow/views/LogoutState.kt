/*
 * Carries logout progress plus string resource ids for its title and message.
 */
package com.alrivio.vow.views

data class LogoutState(
    val inProgress: Boolean,
    val titleResId: Int,
    val messageResId: Int,
)
