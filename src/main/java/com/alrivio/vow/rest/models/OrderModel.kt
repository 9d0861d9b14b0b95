/*
 * Carries one order's start and end times, internet permission, listener, sub-account and meeting
 * limits, and server type and address, with JSON keys given by SerializedName.
 */
package com.alrivio.vow.rest.models

import com.google.gson.annotations.SerializedName

class OrderModel (
    @SerializedName("ends_at")
    val endsAt: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("internet_allowed")
    val internetAllowed: Boolean,
    @SerializedName("max_listeners")
    val maxListeners: Int,
    @SerializedName("server_type")
    val serverType: String,
    @SerializedName("server_address")
    val serverAddress: String,
    @SerializedName("starts_at")
    val startsAt: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("max_subaccounts")
    val maxSubAccounts: Int = 0,
    @SerializedName("max_meetings")
    val maxMeetings: Int = 0
)
