/*
 * Keeps a NetworkStateCallback registered with the connectivity manager only between a lifecycle's
 * start and stop, so network events reach it only while the owner is started.
 */
package in.wybor.digitalsignagemepl.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.util.NetworkStateCallback;

@SuppressWarnings("NullableProblems")
public final class ConnectionAvailableMonitorListener implements DefaultLifecycleObserver {
    public final NetworkStateCallback networkMonitor;
    public final Function0<Unit> onAvailable;

    public ConnectionAvailableMonitorListener(Context context,
                                              Function0<Unit> onAvailable) {
        // The same onAvailable function is handed to the callback and also kept in a field. The
        // callback object is built once and reused on every start and stop cycle.
        networkMonitor = new NetworkStateCallback(context, onAvailable);
        this.onAvailable = onAvailable;

    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        networkMonitor.connectivityManager.registerNetworkCallback(networkMonitor.networkRequest, networkMonitor);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
