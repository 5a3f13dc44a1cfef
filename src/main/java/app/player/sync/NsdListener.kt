package app.player.sync

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.logging.AppLogger

/** Logs the outcome of [LocalServer]'s NSD registration of the remote-control service. */
class NsdListener(private val localServer: LocalServer) : NsdManager.RegistrationListener {
    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) =
        AppLogger.log("Service %s registered for %s", serviceInfo.serviceName, localServer.serviceName)

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) =
        AppLogger.log("Service registration failed: %d", errorCode)

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) =
        AppLogger.log("Service %s unregistered", serviceInfo.serviceName)

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) =
        AppLogger.log("Service unregistration failed: %d", errorCode)
}
