package in.wybor.digitalsignagemepl.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e;

import lc.Unit;

import xc.Function0;

import network.ConnectivityMonitor;

@SuppressWarnings("NullableProblems")
public final class ConnectionAvailableMonitorListener implements e {
    /**
     * The monitor itself is the network callback, so the same object must be passed to register
     * and unregister.
     */
    public final ConnectivityMonitor networkMonitor;
    public final Function0<Unit> onAvailable;

    public ConnectionAvailableMonitorListener(Context context,
                                              Function0<Unit> onAvailable) {
        networkMonitor = new ConnectivityMonitor(context, onAvailable);
        this.onAvailable = onAvailable;

    }

    @Override
    public final void b(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // A callback registered on start and removed on stop only reports networks while the owner
        // is at least started.
        networkMonitor.connectivityManager.registerNetworkCallback(networkMonitor.networkRequest, networkMonitor);
    }

    @Override
    public final void a(LifecycleOwner owner) {

    }

    @Override
    public final void d(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
