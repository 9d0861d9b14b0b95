/*
 * Wraps Android system services as RxJava streams or one-off queries: internet and Wi-Fi
 * connectivity, wired headset presence, call state, voice-call volume, location providers, a
 * proximity wake lock and network service discovery. The internet, Wi-Fi and headset streams share
 * one receiver per repository, guarded by a boolean flag. Their receivers push readings into
 * BehaviorSubjects, so register must run before events flow, and unregister clears the flag so the
 * next register builds a new receiver. The other streams create their receiver, listener or
 * observer on each subscription, feed its emitter directly, and remove it in doOnDispose.
 */
package com.alrivio.vow.repositories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.location.LocationManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener

import com.alrivio.vow.enums.WifiStrength
import com.alrivio.vow.managers.nsd.NsdModel
import com.alrivio.vow.managers.nsd.VowNsdManagerImpl
import com.alrivio.vow.utils.AndroidUtils
import com.alrivio.vow.utils.LocationUtils

import io.reactivex.Completable
import io.reactivex.Emitter
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * Every registration and system-service lookup goes through the injected context unless a method
 * takes its own context parameter.
 */
class AndroidRepository @Inject constructor(val context: Context, val nsdManager: VowNsdManagerImpl) {

    /**
     * Stops repeated registerInternetConnectivity calls from registering a second
     * InternetReceiver; the Wi-Fi and headset flags below do the same for their receivers.
     */
    private var connectivityRegistered = false
    private var internetReceiver: InternetReceiver? = null
    private val tag = AndroidRepository::class.java.simpleName

    private var wifiReceiver: WifiBroadcastReceiver? = null
    private var wifiRegistered = false

    private var headsetBroadcastReceiver: HeadsetBroadcastReceiver? = null
    private var headSetRegistered = false

    var contentObserver: ContentObserver? = null
    var gpsModeReceiver: BroadcastReceiver? = null

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives late still gets the
     * current state at once.
     */
    private val internetConnectivitySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * The first value is whether the active network uses Wi-Fi; the second is the signal bucket,
     * or null when WifiManager returns no connection info.
     */
    private val wifiConnectivitySubject: BehaviorSubject<Pair<Boolean, WifiStrength?>> = BehaviorSubject.create()
    private val headSetConnectivitySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Set by registerProximityWakeLock and released by unregisterProximityWakeLock.
     */
    private var proximityWakeLock: PowerManager.WakeLock? = null
    private var connectionStateReceiver: BroadcastReceiver? = null

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Resolved on the first volume call, then reused by getVolume, setVolume, getMaxVolume and
     * getMinVolume.
     */
    private val audioManager = lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Each call returns a new view of the same shared subject, so every caller sees the same
     * stream. distinctUntilChanged drops repeated readings, because connectivity broadcasts often
     * arrive without any change.
     */
    fun registerInternetConnectivity(): Observable<Boolean> {
        if (!connectivityRegistered) {
            internetReceiver = InternetReceiver()
            val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            context.registerReceiver(internetReceiver, intentFilter)
            // Seeds the subject with the current state, so subscribers get a value before the
            // first broadcast arrives.
            updateConnectivity()
            connectivityRegistered = true
        }
        return internetConnectivitySubject.distinctUntilChanged()
    }

    /**
     * The flag is cleared even if unregistering throws, so a later register call starts fresh. The
     * subject keeps its last value.
     */
    fun unregisterInternetConnectivity() {
        if (connectivityRegistered) {
            try {
                context.unregisterReceiver(internetReceiver)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            connectivityRegistered = false
        }
    }

    private fun updateConnectivity() {
        val isAvailable = isInternetAvailable(context)
        internetConnectivitySubject.onNext(isAvailable)
    }

    /**
     * On API 23 and later, returns true only when the active network has a Wi-Fi, cellular or
     * Ethernet transport. Below that, only TYPE_MOBILE and TYPE_WIFI count. It reports the kind of
     * network, not whether traffic actually reaches the internet. A null manager or no active
     * network yields false.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            return true
                        }
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            return true
                        }
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            return true
                        }
                    }
                }
            }
        } else {
            if (connectivityManager != null) {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        return true
                    } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Unlike the internet stream, nothing is pushed here up front, so the subject stays empty
     * until the receiver's first onReceive.
     */
    fun registerWiFiChanges(): Observable<Pair<Boolean, WifiStrength?>> {
        if (!wifiRegistered) {
            wifiReceiver = WifiBroadcastReceiver(context)
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            context.registerReceiver(wifiReceiver, intentFilter)
            wifiRegistered = true
        }
        return wifiConnectivitySubject.distinctUntilChanged()
    }

    fun unregisterWifiChanges() {
        if (wifiRegistered) {
            try {
                context.unregisterReceiver(wifiReceiver)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            wifiRegistered = false
        }
    }

    /**
     * Building the receiver runs its init, which pushes the current headset state before
     * registration. Disposing any subscription unregisters the one shared receiver.
     */
    fun registerHeadsetChanges(): Observable<Boolean> {
        if (!headSetRegistered) {
            headsetBroadcastReceiver = HeadsetBroadcastReceiver(context)
            val intentFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
            context.registerReceiver(headsetBroadcastReceiver, intentFilter)
            headSetRegistered = true
        }
        return headSetConnectivitySubject.distinctUntilChanged().doOnDispose { unregisterHeadsetChanges() }
    }

    /**
     * Reached only through the doOnDispose in registerHeadsetChanges.
     */
    private fun unregisterHeadsetChanges() {
        if (headSetRegistered) {
            try {
                context.unregisterReceiver(headsetBroadcastReceiver)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            headSetRegistered = false
        }

    }

    /**
     * Uses the same API-level split as isInternetAvailable but accepts only the Wi-Fi transport.
     * WifiBroadcastReceiver uses it to fill the first element of its pair.
     */
    fun connectedToWifi(): Boolean {
        var wifi = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.let {
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    wifi = true
                }
            }
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork?.let {
                if (it.type == ConnectivityManager.TYPE_WIFI) {
                    wifi = true
                }
            }
        }
        return wifi
    }

    fun registerNsdListener(): Observable<NsdModel> {
        return nsdManager.getAvailableStreams()
    }

    /**
     * The stream is registered under the caller's name with the fixed port 51493; the returned
     * Completable comes from nsdManager.
     */
    fun registerNsdBroadcast(name: String): Completable {
        return nsdManager.registerStream(name, 51493)
    }

    fun unregisterNsdBroadcast() {
        nsdManager.unregisterStream()
    }

    /**
     * While held, this wake-lock type turns the screen off when the proximity sensor is covered.
     * It is acquired with no timeout, so it stays held until unregisterProximityWakeLock releases
     * it.
     */
    fun registerProximityWakeLock(context: Context) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        proximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
            "tag:proximity_sensors")
        proximityWakeLock?.acquire()
    }

    /**
     * The isHeld check matters because releasing a wake lock that is not held throws. The field is
     * not cleared, so a second call does nothing.
     */
    fun unregisterProximityWakeLock() {
        proximityWakeLock?.let {
            if (it.isHeld) {
                it.release()
            }
        }
    }

    /**
     * Each subscription makes a fresh PhoneStateListener. OFFHOOK (a call is dialing or active)
     * maps to true; IDLE and RINGING both map to false, so an unanswered incoming call does not
     * count as being on a call.
     */
    fun registerTelephonyEvents(): Observable<Boolean> {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var listener: PhoneStateListener? = null
        return Observable.create<Boolean> { emitter ->
            listener = object : PhoneStateListener() {
                override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                    super.onCallStateChanged(state, incomingNumber)
                    Log.e("PhoneState changed", "New state: $state")
                    when (state) {
                        TelephonyManager.CALL_STATE_IDLE, TelephonyManager.CALL_STATE_RINGING -> {
                            emitter.onNext(false)
                        }
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            emitter.onNext(true)
                        }
                    }
                }
            }
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        }.doOnDispose {
            // Listening with LISTEN_NONE detaches the listener set during subscription. The null
            // check covers disposal before the create block ever ran.
            listener?.let {
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
            }
        }
    }

    /**
     * A one-off snapshot that uses the same OFFHOOK rule as registerTelephonyEvents.
     */
    fun isUserOnCall(): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.callState == TelephonyManager.CALL_STATE_OFFHOOK
    }

    // Returns null when an observer is already registered.
    fun registerVolumeObserver(): Observable<Int>? {
        // The null check runs when this method is called, not at subscription. contentObserver is
        // only set once a subscriber runs the create block, so two calls before any subscription
        // both get streams.
        return if (contentObserver == null) {
            Observable.create<Int> { emitter ->
                val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        super.onChange(selfChange)
                        val currentProgress = getVolume()
                        Log.d(tag, "onChangeProgress($currentProgress)")
                        emitter.onNext(currentProgress)
                    }
                }
                // Volume changes are written into system settings, so the observer watches all of
                // Settings.System including descendants. Any settings change triggers a fresh
                // read, and the same volume can be emitted more than once.
                context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true,
                    observer)
                contentObserver = observer
            }.doOnDispose {
                contentObserver?.let {
                    context.contentResolver.unregisterContentObserver(it)
                    contentObserver = null
                }
            }
        } else {
            null
        }
    }

    /**
     * An index on the voice-call stream, normally between getMinVolume and getMaxVolume.
     */
    fun getVolume(): Int {
        return audioManager.value.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
    }

    /**
     * Flags 0 changes the volume without showing the system volume panel or playing a sound;
     * progress is used as a raw stream index.
     */
    fun setVolume(progress: Int) {
        audioManager.value.setStreamVolume(AudioManager.STREAM_VOICE_CALL, progress, 0)
    }

    fun getMaxVolume(): Int {
        return audioManager.value.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
    }

    /**
     * getStreamMinVolume exists only from API 28. On older devices the call fails, the Throwable
     * is swallowed, and 1 is returned.
     */
    fun getMinVolume(): Int {
        var minVolume = 1
        try {
            minVolume = audioManager.value.getStreamMinVolume(AudioManager.STREAM_VOICE_CALL)
        } catch (e: Throwable) {
        }
        return minVolume
    }

    /**
     * Gives WifiUtils a 15-second timeout. Success emits true; failure with any error code emits
     * false. The onComplete after onSuccess has no effect, since a Maybe ends at its first value.
     */
    fun connectToWifi(context: Context, networkSSID: String, networkPassword: String): Maybe<Boolean> {
        return Maybe.create { emitter ->
            WifiUtils.withContext(context.applicationContext)
                .connectWith(networkSSID, networkPassword)
                .setTimeout(15000L)
                .onConnectionResult(object : ConnectionSuccessListener {
                    override fun success() {
                        emitter.onSuccess(true)
                        emitter.onComplete()
                    }

                    override fun failed(errorCode: ConnectionErrorCode) {
                        emitter.onSuccess(false)
                        emitter.onComplete()
                    }
                })
                .start()
        }
    }

    /**
     * Each subscription builds a new WifiReceiver tied to its emitter and stores it in
     * connectionStateReceiver, and dispose unregisters whatever receiver that field holds.
     */
    fun observeWiFiState(context: Context): Observable<Boolean> {
        return Observable.create<Boolean> {
            connectionStateReceiver = WifiReceiver(it)
            context.registerReceiver(connectionStateReceiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
        }.distinctUntilChanged().doOnDispose {
            AndroidUtils.unregisterReceiver(context, connectionStateReceiver)
        }
    }

    /**
     * An inner class, so it writes straight into the repository's headset subject.
     */
    inner class HeadsetBroadcastReceiver(val context: Context) : BroadcastReceiver() {

        private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        init {
            update()
        }

        override fun onReceive(context: Context, intent: Intent) {
            update()
        }

        fun update() {
            headSetConnectivitySubject.onNext(checkEarphoneAttached())
        }

        /**
         * From API 23, the phone counts as having a headset only if an output device is wired
         * headphones, a wired headset or a USB headset; Bluetooth devices do not count. Older
         * versions fall back to isWiredHeadsetOn.
         */
        private fun checkEarphoneAttached(): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                for (deviceInfo in audioDevices) {
                    if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                        return true
                    }
                }
                return false
            } else {
                audioManager.isWiredHeadsetOn
            }
        }
    }

    /**
     * Re-reads the full state on every broadcast, whatever the intent carries; repeats are
     * filtered downstream by distinctUntilChanged.
     */
    inner class InternetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateConnectivity()
        }
    }

    inner class WifiBroadcastReceiver(val context: Context) : BroadcastReceiver() {

        private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        /**
         * For example, an RSSI of -60 fails the -50 test and passes the -70 test, giving HALF; -80
         * gives WEAK. Strength is taken from connectionInfo even when the active network is not
         * Wi-Fi.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val connectedToWifi = connectedToWifi()
            var signalStrength: WifiStrength? = null
            // RSSI in dBm: -50 and above is full, -70 and above is half
            wifiManager.connectionInfo?.let {
                signalStrength = if (it.rssi >= -50) WifiStrength.FULL else if (it.rssi >= -70) WifiStrength.HALF else WifiStrength.WEAK
            }
            wifiConnectivitySubject
                .onNext(Pair(connectedToWifi, signalStrength))
        }

    }

    /**
     * lastValue is read when this method is called, not at subscription, and only changes against
     * it are emitted. So nothing is emitted at first, and a change before subscribing shows up as
     * the first event.
     */
    fun registerReceiverGPS(context: Context): Observable<Boolean> {
        var lastValue = LocationUtils.isLocationEnabled(context)
        return Observable.create<Boolean> { emitter ->
            val filter = IntentFilter()
            filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            gpsModeReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    intent.action?.let {
                        val enabled = LocationUtils.isLocationEnabled(context)
                        if (lastValue != enabled) {
                            emitter.onNext(enabled)
                            lastValue = enabled
                        }
                    }
                }
            }
            // Registration errors are swallowed; the stream then simply never emits.
            try {
                context.registerReceiver(gpsModeReceiver, filter)
            } catch (e: Throwable) {
            }
        }.doOnDispose {
            try {
                AndroidUtils.unregisterReceiver(context, gpsModeReceiver)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * A state other than WIFI_STATE_ENABLED, such as ENABLING or the missing-extra default of -1,
     * counts as off. Turning Wi-Fi on from off sends ENABLING (off, matching lastValue, so nothing
     * is emitted), then ENABLED, which emits true.
     */
    private inner class WifiReceiver(private val emitter: Emitter<Boolean>) : BroadcastReceiver() {

        /**
         * Seeded when the receiver is built, so the first broadcast only emits if it differs from
         * the state at subscription.
         */
        var lastValue = AndroidUtils.isWiFiEnabled(context)

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val state = it.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1)
                val isEnabled = WifiManager.WIFI_STATE_CHANGED_ACTION == it.action && WifiManager.WIFI_STATE_ENABLED == state
                if (lastValue != isEnabled) {
                    emitter.onNext(isEnabled)
                    lastValue = isEnabled
                }
            }
        }
    }

}
