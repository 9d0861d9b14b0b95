/*
 * Sets up the app-wide Dagger component and sends Timber logging to Firebase Crashlytics.
 * DaggerApplication asks applicationInjector for the component during its own startup. onCreate
 * then takes the Crashlytics instance and plants a tree with it. From then on, info, warning and
 * error messages are written to the Crashlytics log, and throwables passed with errors are
 * recorded as non-fatal exceptions.
 */
package com.alrivio.vow.application

import android.app.Activity
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alrivio.vow.application.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import timber.log.Timber

class VOWApplication : DaggerApplication() {

    companion object {
        /**
         * Casts the activity's application, so it throws ClassCastException if the process runs a
         * different Application class.
         */
        fun get(activity: Activity): VOWApplication {
            return activity.application as VOWApplication
        }
    }


    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var crashlytics: FirebaseCrashlytics

    override fun onCreate() {
        super.onCreate()

        crashlytics = FirebaseCrashlytics.getInstance()
        // Planted only after crashlytics is assigned, because the tree keeps the instance it is
        // given at construction.
        Timber.plant(CrashlyticsReportingTree(crashlytics))
    }


    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val component = DaggerAppComponent.builder().application(this).build()
        // Fills this application's own @Inject members before the component is handed back.
        component.inject(this)
        return component
    }


    private class CrashlyticsReportingTree(private val crashlytics: FirebaseCrashlytics) :
        Timber.DebugTree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Verbose and debug output never reaches Crashlytics, and ASSERT has no branch below,
            // so it is dropped too.
            if (priority == Log.VERBOSE || priority == Log.DEBUG
            ) {
                return
            }
            // record to firebase crashlytics
            when (priority) {
                Log.WARN -> {
                    // Prefixes the level and tag, for example tag "Net" and message "timeout"
                    // become "W/Net: timeout".
                    crashlytics.log("W/$tag: $message")
                }
                Log.INFO -> {
                    crashlytics.log("I/$tag: $message")
                }
                Log.ERROR -> {
                    crashlytics.log("E/$tag: $message")
                    // Only the error level forwards a throwable; one passed with a warning or info
                    // message is not recorded.
                    t?.let { logExceptionWithCrashlytics(it) }

                }
            }
        }

        private fun logExceptionWithCrashlytics(t: Throwable) {
            Log.d("Log", "logExceptionWithCrashlytics: " + t.localizedMessage)
            crashlytics.recordException(t)
        }
    }

}
