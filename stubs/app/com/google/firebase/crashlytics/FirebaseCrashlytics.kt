// Stand-in for Firebase Crashlytics (it can't be initialised in the app's own start here): keeps
// the log lines and exceptions it is given in this process; nothing leaves it.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    private val logs = mutableListOf<String>()
    private val exceptions = mutableListOf<Throwable>()

    @Synchronized
    fun log(message: String) {
        logs.add(message)
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
    }

    /**
     * There is no report server: what was given stays here.
     */
    fun sendUnsentReports() = Unit

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
