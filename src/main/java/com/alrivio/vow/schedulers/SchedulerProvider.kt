/*
 * Supplies one scheduler for background work and one for the UI thread.
 */
package com.alrivio.vow.schedulers

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler

    fun ui(): Scheduler
}
