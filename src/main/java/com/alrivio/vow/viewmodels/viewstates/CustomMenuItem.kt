/*
 * Describes one menu entry by id, string-resource title, item type and optional drawable icon, and
 * each item type carries a fixed integer code.
 */
package com.alrivio.vow.viewmodels.viewstates

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CustomMenuItem(
    val id: Int,
    @StringRes val title: Int,
    val type: ItemType,
    @DrawableRes val icon: Int? = null
) {
    /**
     * Codes are not in declaration order: TITLE is 0, BUTTON 1, TEXT 2 and DIVIDER 3.
     */
    enum class ItemType(val value: Int) {
        TITLE(TYPE_TITLE),
        TEXT(TYPE_TEXT),
        DIVIDER(TYPE_DIVIDER),
        BUTTON(TYPE_BUTTON)
    }

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_BUTTON = 1
        private const val TYPE_TEXT = 2
        private const val TYPE_DIVIDER = 3
    }
}
