/*
 * Immutable snapshot of the presenter screen; stateResId must name a string resource.
 */
package com.alrivio.vow.views.presenter

import androidx.annotation.StringRes

data class PresenterState(
    val isStreaming: Boolean,
    @StringRes val stateResId: Int,
    val timer: String,
    val listenersCount: Int,
    val muted: Boolean
)
