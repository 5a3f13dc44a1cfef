package app.ticker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the active network reaches the internet (FetchRssTextJob waits for it otherwise). */
fun checkInternetAvailability(context: Context): Boolean {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    // With no active network the capabilities are null, and ?. with == true turns that into false.
    return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
