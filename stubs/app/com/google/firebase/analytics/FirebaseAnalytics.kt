// Stand-in for Firebase Analytics (it can't be initialised in the app's own start here): keeps
// the events it is given in this process; nothing leaves it.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    private val events = mutableListOf<Pair<String, Bundle?>>()

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        events.add(Pair(name, params))
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
