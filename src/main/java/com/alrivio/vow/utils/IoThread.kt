/*
 * Runs the given blocks one at a time, in submission order, on a single background thread.
 */
package com.alrivio.vow.utils

import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

fun onIoThread(f:()->Unit) {
    IO_EXECUTOR.execute(f)
}
