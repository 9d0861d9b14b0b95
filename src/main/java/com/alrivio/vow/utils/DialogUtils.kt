/*
 * Shows an alert with an optional title and message and an OK button that only closes it.
 */
package com.alrivio.vow.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object DialogUtils {

    fun showOkDialog(activity: Activity, title: String? = null, message: String? = null) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
