/*
 * Configures toolbar visibility, drawer, menu items and icon; only iconResId has no default, so
 * every caller must pass it.
 */
package com.alrivio.vow.viewmodels.viewstates

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * messagesCount defaults to 0 but also accepts null.
 */
data class MainViewState(
    val showToolbar: Boolean = true,
    val enableDrawer: Boolean = false,
    val list: List<CustomMenuItem> = listOf(),
    @DrawableRes val iconResId: Int,
    @IdRes val toolbarContainerItemResId: Int? = null,
    val messagesCount: Int? = 0
)
