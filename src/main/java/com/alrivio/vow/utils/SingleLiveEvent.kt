package com.alrivio.vow.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 *
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on every setValue and cleared by the first observer wrapper that sees it, so each value
     * is delivered at most once.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            // Only one observer gets each value, because the first one to run clears the pending
            // flag.
            Log.w("", "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // This must be set before super.setValue, which dispatches synchronously and reads the
        // flag.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        setValue(null)
    }

    /**
     * This is safe to call from any thread. Several posts made before the main thread runs are
     * merged into one delivery.
     */
    fun postCall() {
        postValue(null)
    }
}
