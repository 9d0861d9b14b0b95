package com.alrivio.vow.views.basestream

/**
 * bgColorResIs is a color resource and bgResIs a drawable resource; null leaves that background
 * unchanged.
 */
data class StreamState(
    val enabled: Boolean,
    val title: String,
    val iconResId: Int,
    val bgColorResIs: Int? = null,
    val bgResIs: Int? = null
)
