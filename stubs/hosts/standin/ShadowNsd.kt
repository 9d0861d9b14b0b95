// Stand-in for the NSD host (DNS-SD on the LAN) under Robolectric: extends Robolectric's ShadowNsdManager so
// that a service registered in this JVM is found by a discovery of its type (onServiceFound) and resolves to
// 127.0.0.1 and its registered port; unregistering reports it lost. Callbacks come on the main looper, as
// from the host. Enabled by shadows= in src/test/resources/robolectric.properties; the state is dropped when
// the Application changes (a new test).
package standin

import android.app.Application
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import java.net.InetAddress
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNsdManager

@Implements(NsdManager::class)
class ShadowNsd : ShadowNsdManager() {

    @Implementation
    override fun registerService(info: NsdServiceInfo, protocol: Int, listener: NsdManager.RegistrationListener) {
        super.registerService(info, protocol, listener)
        state().services[listener] = info
        state().discoveries.filterValues { it == info.serviceType }.keys.forEach { post { it.onServiceFound(found(info)) } }
    }

    @Implementation
    override fun unregisterService(listener: NsdManager.RegistrationListener) {
        super.unregisterService(listener)
        val info = state().services.remove(listener) ?: return
        state().discoveries.filterValues { it == info.serviceType }.keys.forEach { post { it.onServiceLost(found(info)) } }
    }

    @Implementation
    override fun discoverServices(type: String, protocol: Int, listener: NsdManager.DiscoveryListener) {
        super.discoverServices(type, protocol, listener)
        state().discoveries[listener] = type
        state().services.values.filter { it.serviceType == type }.forEach { post { listener.onServiceFound(found(it)) } }
    }

    // The host answers a stop later; the app's listener leaves its list in onDiscoveryStopped.
    @Implementation
    override fun stopServiceDiscovery(listener: NsdManager.DiscoveryListener) {
        state().discoveries.remove(listener)
        post { if (getDiscoveryListenerServiceType(listener) != null) super.stopServiceDiscovery(listener) }
    }

    @Implementation
    override fun resolveService(info: NsdServiceInfo, listener: NsdManager.ResolveListener) {
        val registered = state().services.values.firstOrNull { it.serviceName == info.serviceName }
        post {
            if (registered == null) {
                listener.onResolveFailed(info, NsdManager.FAILURE_INTERNAL_ERROR)
            } else {
                listener.onServiceResolved(found(registered).apply {
                    host = InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1))
                    port = registered.port
                })
            }
        }
    }

    private fun found(info: NsdServiceInfo) = NsdServiceInfo().apply {
        serviceName = info.serviceName
        serviceType = info.serviceType
    }

    private fun post(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post(task)
    }

    private class State(val application: Application) {
        val services = LinkedHashMap<NsdManager.RegistrationListener, NsdServiceInfo>()
        val discoveries = LinkedHashMap<NsdManager.DiscoveryListener, String>()
    }

    companion object {
        private var current: State? = null

        private fun state(): State {
            val application = RuntimeEnvironment.getApplication()
            return current?.takeIf { it.application === application } ?: State(application).also { current = it }
        }
    }
}
