/*
 * Supplies RxJava's shared I/O scheduler and the Android main-thread scheduler through an
 * injectable class instead of static calls.
 */
package com.alrivio.vow.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Creates default schedulers
 */
class SchedulersProvider @Inject constructor() {

    fun ioScheduler(): Scheduler = Schedulers.io()

    fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
