/*
 * Receives NsdManager's registration and unregistration callbacks and only logs each one at info
 * level, failures with their error code; nothing here changes state.
 */
package app.player.sync

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import timber.log.Timber

/** Logs the outcome of [LocalServer]'s NSD registration of the remote-control service. */
class NsdListener(private val localServer: LocalServer) : NsdManager.RegistrationListener {
    /**
     * Logs the registered name beside LocalServer's requested one, since NSD may rename a service
     * to resolve a conflict.
     */
    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) =
        Timber.i("Service %s registered for %s", serviceInfo.serviceName, localServer.serviceName)

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) =
        Timber.i("Service registration failed: %d", errorCode)

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) =
        Timber.i("Service %s unregistered", serviceInfo.serviceName)

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) =
        Timber.i("Service unregistration failed: %d", errorCode)
}
