/*
 * Formats a count of seconds as a clock string and hides the soft keyboard for an activity.
 */
package com.alrivio.vow.utils

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

class Utils {

    companion object {
        @JvmStatic
        fun getFormattedTime(tick: Long): String = String.format(
            "%02d:%02d:%02d",
            tick / 3600,
            tick % 3600 / 60,
            tick % 60
        )

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val inputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus, a new unattached View stands in so the call still has a View
            // to ask for a token.
            inputMethodManager.hideSoftInputFromWindow(
                (activity.currentFocus ?: View(activity)).getWindowToken(), 0
            )
        }
    }
}
