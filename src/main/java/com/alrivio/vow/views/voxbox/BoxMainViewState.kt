/*
 * Holds toolbar visibility, an icon drawable and an optional toolbar item id.
 */
package com.alrivio.vow.views.voxbox

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

data class BoxMainViewState(
    val showToolbar: Boolean = true,
    @DrawableRes val iconResId: Int,
    @IdRes val toolbarContainerItemResId: Int? = null
)
