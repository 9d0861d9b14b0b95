package com.alrivio.vow.views.basestream

/**
 * bgColorResId is a color resource and bgResId a drawable resource; null leaves that background
 * unchanged.
 */
data class StreamState(
    val enabled: Boolean,
    val title: String,
    val iconResId: Int,
    val bgColorResId: Int? = null,
    val bgResId: Int? = null
)
