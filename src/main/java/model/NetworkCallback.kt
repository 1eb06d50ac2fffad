package model

import android.net.ConnectivityManager
import android.net.Network

/** Runs [onAvailable] each time a network with internet comes up. */
class NetworkCallback(private val onAvailable: () -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = onAvailable()
}
