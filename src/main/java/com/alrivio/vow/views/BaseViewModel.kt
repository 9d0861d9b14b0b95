package com.alrivio.vow.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivio.vow.schedulers.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Shared base for view models that collects Rx subscriptions and applies the injected schedulers.
 */
open class BaseViewModel @Inject constructor(): ViewModel() {

    @Inject
    lateinit var schedulers: SchedulerProvider

    private val subscriptions = CompositeDisposable()

    /**
     * Adds this disposable to the shared set and returns it for chaining.
     */
    protected fun Disposable.connectToSubscriptions() : Disposable {
        subscriptions.add(this)
        return this
    }

    /**
     * Subscriptions still running when the view model is cleared are disposed with it.
     */
    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }

    @JvmName("connectDisposableToSubscriptions")
    protected fun connectToSubscriptions(disposable: Disposable) : Disposable = disposable.connectToSubscriptions()

    /**
     * Defaults run work on schedulers.io() and deliver on schedulers.ui(); they read the injected
     * provider when called, so it must be set first.
     */
    protected fun <T> Single<T>.applySchedulers(
        subscribeOn : Scheduler = schedulers.io(),
        observeOn : Scheduler = schedulers.ui()) : Single<T> {

        return this
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    protected fun <T> applySchedulers(single: Single<T>) : Single<T> = single.applySchedulers()

    protected fun <T> Observable<T>.applySchedulers(
        subscribeOn: Scheduler = schedulers.io(),
        observeOn: Scheduler = schedulers.ui()
    ) : Observable<T> {
        return this
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The current value, which must be set; assigning sets it on the calling (main) thread.
     */
    protected var <T : Any> MutableLiveData<T>.state: T
        get() = value ?: throw IllegalStateException("State not initialized")
        set(newValue) {
            value = newValue
        }

    /**
     * Runs block on the current value, which must be set, and returns its result.
     */
    protected fun <T : Any, R> MutableLiveData<T>.requireValue(block: T.() -> R): R =
        state.block()
}
