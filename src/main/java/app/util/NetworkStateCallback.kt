/*
 * Runs the listener whenever the system reports a matching network as available. Exposes a request
 * matching any of ethernet, Wi-Fi or cellular, plus the ConnectivityManager, so callers can
 * register this callback themselves.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkStateCallback(
    context: Context,
    private val listener: () -> Unit
) : ConnectivityManager.NetworkCallback() {

    @JvmField val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    @JvmField val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun onAvailable(
        network: Network
    ) {
        super.onAvailable(network)
        // This can fire once per matching network, so the listener may run repeatedly.
        listener.invoke()
    }
}
