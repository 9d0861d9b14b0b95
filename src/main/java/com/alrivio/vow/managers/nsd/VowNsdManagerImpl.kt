/*
 * Finds and advertises DNS-SD services of one fixed type through the platform NsdManager and
 * reports results through RxJava subjects. Subscribing to getAvailableStreams starts a discovery
 * run. Each found service is resolved and added to serviceInfoList, and the whole list is emitted
 * again whenever a service is added or a listed one is lost. Disposing stops every run.
 * refreshService stops the runs and sets a flag so that onDiscoveryStopped starts a new one. A
 * reference-counted multicast lock is acquired for each discovery or registration.
 * getAvailableStreams and registerStream each create the subject that later callbacks emit into,
 * so they must be called before those callbacks run.
 */
package com.alrivio.vow.managers.nsd

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.util.Log
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class VowNsdManagerImpl @Inject constructor(context: Context) : VowNsdManager {

    private val nsdManager: NsdManager

    private val wifiManager: WifiManager

    /**
     * Remaining resolve retries for each service name. onServiceFound resets the count to
     * SERVICE_RESOLVE_COUNT, and each FAILURE_ALREADY_ACTIVE retry lowers it by one.
     */
    private val serviceResolverMap: HashMap<String, Int> = HashMap()

    private lateinit var lock: WifiManager.MulticastLock

    /**
     * Holds the resolved services of the current run. post wraps this list itself in NsdModel,
     * without a copy, so subscribers see later changes to it.
     */
    private val serviceInfoList = ArrayList<NsdServiceInfo>()

    /**
     * Holds one listener per started discovery run. The list is copy-on-write, so
     * stopServiceDiscovery can iterate over it while callbacks remove entries.
     */
    private val discoveryListenerList = CopyOnWriteArrayList<NsdDiscoveryListener>()

    /**
     * A single listener serves every registration, because unregisterService identifies the
     * registration to drop by this listener.
     */
    private val registrationListener = NsdRegistrationListener()

    private lateinit var nsdSubject: PublishSubject<NsdModel>

    private lateinit var registerSubject: CompletableSubject

    /**
     * Set by refreshService and read in onDiscoveryStopped, which starts a new run and then clears
     * the flag.
     */
    private var refreshingDiscovery: Boolean = false

    init {
        nsdManager = context.applicationContext.getSystemService(Context.NSD_SERVICE) as NsdManager
        wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun getAvailableStreams(): Observable<NsdModel> {
        // Each call replaces the subject. post emits only into the newest one, so subscribers of
        // an earlier subject receive nothing further.
        nsdSubject = PublishSubject.create()
        return nsdSubject
                .doOnSubscribe { discoverServices() }
                .doOnDispose { stopServiceDiscovery() }
    }

    override fun refreshService() {
        refreshingDiscovery = true
        stopServiceDiscovery()
    }

    override fun registerStream(name: String, port: Int): Completable {
        // registerService completes or fails this subject synchronously inside doOnSubscribe.
        registerSubject = CompletableSubject.create()
        return registerSubject
                .doOnSubscribe { registerService(name, port) }
                .doOnDispose { unregisterService() }
    }

    override fun unregisterStream() {
        unregisterService()
    }

    private fun discoverServices() {
        // Removing the list from itself empties it before the new run begins.
        serviceInfoList.removeAll(serviceInfoList)
        createMulticastLock(wifiManager)
        val discoveryListener = NsdDiscoveryListener()
        discoveryListenerList.add(discoveryListener)
        nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discoveryListener)
    }

    private fun registerService(serviceName: String, port: Int) {
        createMulticastLock(wifiManager)

        val wifiInfo = wifiManager.connectionInfo
        val ip = wifiInfo.ipAddress
        val bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ip).array()

        try {
            val address = InetAddress.getByAddress(bytes)
            val serviceInfo = createServiceInfo(serviceName, port, InetAddress.getByName(address.hostAddress))
            nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener)
            // Completes as soon as the request is handed to NsdManager. The asynchronous outcome
            // reaches only the registration listener, which logs it.
            registerSubject.onComplete()
        } catch (e: UnknownHostException) {
            registerSubject.onError(Throwable("Unknown Host"))
        }

    }

    private fun createMulticastLock(wifiManager: WifiManager) {
        // The lock is created only on the first call and reused after that.
        if (!::lock.isInitialized) {
            lock = wifiManager.createMulticastLock("VoW NSD Multicastlock")
            lock.setReferenceCounted(true)
        }
        // Each call acquires the one lock once more; each ended discovery run or unregistration
        // releases it once.
        lock.acquire()
    }

    private fun releaseMulticastLock() {
        // Releasing a reference-counted lock that is not held would throw, so release is skipped
        // in that case.
        if (lock.isHeld) {
            lock.release()
        }
    }

    private fun createServiceInfo(serviceName: String, port: Int, host: InetAddress): NsdServiceInfo {
        val serviceInfo = NsdServiceInfo()
        serviceInfo.serviceName = serviceName
        serviceInfo.serviceType = SERVICE_TYPE
        serviceInfo.port = port
        serviceInfo.host = host
        return serviceInfo
    }

    private fun stopServiceDiscovery() {
        // Stops every run still listed. Each listener removes itself in onDiscoveryStopped or
        // onStopDiscoveryFailed.
        discoveryListenerList.forEach { nsdManager.stopServiceDiscovery(it) }
    }

    private fun unregisterService() {
        try {
            releaseMulticastLock()
            // If the listener is not currently registered, NsdManager throws. The catch prints the
            // exception instead of passing it on.
            nsdManager.unregisterService(registrationListener)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    private fun post() {
        nsdSubject.onNext(NsdModel.localStreamList(serviceInfoList))
    }

    private inner class NsdDiscoveryListener : NsdManager.DiscoveryListener {
        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            Log.e(TAG, "Discovery failed: Error code:$errorCode")
            // The system has already dropped this listener, so it only leaves the list here.
            discoveryListenerList.remove(this)
            releaseMulticastLock()
        }

        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
            Log.e(TAG, "Discovery failed: Error code:$errorCode")
            discoveryListenerList.remove(this)
            releaseMulticastLock()
        }

        override fun onDiscoveryStarted(regType: String) {
            Log.d(TAG, "Service discovery started")
        }

        override fun onServiceFound(serviceInfo: NsdServiceInfo) {
            Log.d(TAG, "Service discovery success$serviceInfo")
            // A service found again starts over with the full retry count.
            serviceResolverMap[serviceInfo.serviceName] = SERVICE_RESOLVE_COUNT
            nsdManager.resolveService(serviceInfo, NsdResolveListener())
        }

        override fun onServiceLost(serviceInfo: NsdServiceInfo) {
            Log.e(TAG, "service lost: $serviceInfo")
            // Matches by service name only. With no match, indexOf(null) returns -1 and nothing is
            // emitted.
            val index = serviceInfoList.indexOf(serviceInfoList.firstOrNull { it.serviceName.equals(serviceInfo.serviceName) })
            if (index != -1) {
                serviceInfoList.removeAt(index)
                post()
            }
        }

        override fun onDiscoveryStopped(serviceType: String) {
            Log.d(TAG, "Discovery stopped: $serviceType")
            // Clears the results without emitting, so subscribers are not told that the list is
            // now empty.
            serviceInfoList.removeAll(serviceInfoList)
            discoveryListenerList.remove(this)
            releaseMulticastLock()
            // With several runs stopping during one refresh, only the first stop restarts
            // discovery, because the flag is cleared right after.
            if (refreshingDiscovery) {
                discoverServices()
                refreshingDiscovery = false
            }

        }
    }


    private inner class NsdRegistrationListener : NsdManager.RegistrationListener {
        override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
            Log.d(TAG, "onServiceRegistered")
        }

        override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            Log.d(TAG, "onRegistrationFailed")
        }

        override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
            Log.d(TAG, "onServiceUnregistered")
        }

        override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            Log.d(TAG, "onUnregistrationFailed")
        }

    }

    private inner class NsdResolveListener : NsdManager.ResolveListener {
        override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            Log.e(TAG, "Resolve failed: $errorCode $this")
            // Another resolve is still running: retry a limited number of times
            if (errorCode == NsdManager.FAILURE_ALREADY_ACTIVE) {
                // Starting from 5, counts 5 down to 1 each allow one more request after a 20 ms
                // sleep on the callback thread, so at most five retries follow the first failure.
                // After that, or for any other error code, the service is dropped without any
                // emission.
                val numberOfAttempts: Int? = serviceResolverMap[serviceInfo.serviceName]
                if (numberOfAttempts != null && numberOfAttempts > 0) {
                    Thread.sleep(20)
                    serviceResolverMap[serviceInfo.serviceName] = numberOfAttempts.minus(1)
                    nsdManager.resolveService(serviceInfo, NsdResolveListener())
                }
            }
        }

        override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
            Log.e(TAG, "Resolve Succeeded. $serviceInfo")
            // Added without a duplicate check, so a service that is found and resolved again
            // appears twice.
            serviceInfoList.add(serviceInfo)
            post()
        }
    }

    companion object {
        private const val TAG = "NSD"
        private const val SERVICE_TYPE = "_populi._tcp"
        private const val SERVICE_RESOLVE_COUNT = 5
    }
}
