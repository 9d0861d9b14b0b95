/*
 * Starts, updates and stops the streaming service through intents and publishes a connected flag.
 * The private isStarted flag makes repeated start or stop calls no-ops and lets message updates
 * through only while the service runs; the synchronized methods check and change it together.
 * setConnected alone drives the LiveData.
 */
package com.alrivio.vow.repositories

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.alrivio.vow.managers.streaming.StreamingService
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.utils.ServiceUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StreamingRepository @Inject constructor(private val context: Context) {
    private val tag: String = StreamingRepository::class.java.simpleName
    private var message: String = ""

    private var isStarted: Boolean = false

    var sharedConnectedState: MutableLiveData<Boolean> = MutableLiveData(isStarted)

    @Synchronized
    fun startService(message: String){
        // A second start ignores its message; updateWithMessage is the way to change it.
        if(isStarted) return
        LogUtils.putLog(context, tag, "Starting streaming service...")
        val intent = Intent(context, StreamingService::class.java).putExtra("extra_msg", message);
        ServiceUtils.startService(context, intent)
        isStarted = true
    }

    @Synchronized
    fun stopService(){
        if(!isStarted) return
        LogUtils.putLog(context, tag, "Stopping streaming service...")
        ServiceUtils.stopService(context, Intent(context, StreamingService::class.java))
        isStarted = false
    }

    @Synchronized
    fun updateWithMessage(context: Context, msg: String) {
        message=msg
        if(!isStarted) {
            LogUtils.putLog(context, tag, "updateWithMessage ignored, service not started")
            return
        }
        LogUtils.putLog(context, tag, "New notification message: $msg")
        val intent = Intent(context, StreamingService::class.java).putExtra("extra_msg", msg);
        // Sends a fresh start intent so the running service receives the new extra.
        ServiceUtils.startService(context, intent)
    }

    fun setConnected(connected: Boolean) {
        // postValue may be called from any thread; values posted in quick succession can collapse
        // to the last one.
        sharedConnectedState.postValue(connected)
    }
}
