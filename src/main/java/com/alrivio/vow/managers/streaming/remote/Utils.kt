/*
 * Runs each queued task on one shared background thread, strictly in submission order.
 */
package com.alrivio.vow.managers.streaming.remote

import android.content.Context
import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()
fun onIoThread(task:()->Unit,context: Context,tag:String) {
    IO_EXECUTOR.execute(task)
}
