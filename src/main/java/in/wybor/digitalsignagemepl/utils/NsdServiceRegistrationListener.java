package in.wybor.digitalsignagemepl.utils;

import android.net.nsd.NsdServiceInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.net.ServerSocket;

import kotlin.jvm.internal.Intrinsics;

/**
 * Monitor and handle service registration when app lifecycle state changes
 */
@SuppressWarnings("NullableProblems")
public final class NsdServiceRegistrationListener implements DefaultLifecycleObserver {
    /**
     * Stays null until the first hook picks a port, and the registration hook does nothing while
     * it is null.
     */
    public Integer port;

    @Override
    public final void onCreate(LifecycleOwner owner) {
        try {
            // Port 0 asks the system for any free port; only the number is kept, and this socket
            // is never closed here.
            ServerSocket serverSocket = new ServerSocket(0);
            port = serverSocket.getLocalPort();
        } catch (Exception e) {
            throw null;
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (port == null) return;
        int localPort = port;
        NsdServiceInfo serviceInfo = new NsdServiceInfo();
        serviceInfo.setServiceName(null);
        serviceInfo.setServiceType(null);
        serviceInfo.setPort(localPort);
        throw null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // the NSD manager is never initialized, so this always fails
        Intrinsics.throwUninitializedPropertyAccessException("mNsdManager");
        throw null;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
