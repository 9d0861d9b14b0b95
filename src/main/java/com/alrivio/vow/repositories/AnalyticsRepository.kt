/*
 * Forwards a named event with its parameter bundle to Firebase Analytics.
 */
package com.alrivio.vow.repositories

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

class AnalyticsRepository @Inject constructor(private val context: Context) {
    fun writeLogs(eventName: String, data: Bundle) {
        // Fetches the shared analytics instance on every call rather than keeping one.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, data);
    }
}
