/*
 * Immutable value bundling an order's date strings, meeting, listener and subaccount limits,
 * internet permission and server details; dates stay unparsed strings.
 */
package com.alrivio.vow.prefs.entities

data class OrderEntity(
    val endDate: String,
    val endsAt: String,
    val internetAllowed: Boolean,
    val maxListeners: Int,
    val maxMeetings: Int,
    val maxSubaccounts: Int,
    val startDate: String,
    val startsAt: String,
    val serverType: String,
    val serverAddress: String,
)
