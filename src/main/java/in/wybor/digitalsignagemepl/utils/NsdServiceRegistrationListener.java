/*
 * Advertises a network service over DNS-SD while the lifecycle owner is resumed. On create it
 * picks a free TCP port. On each resume it registers a service with the given name and type on
 * that port, and on each pause it unregisters it through the same RegistrationListener. The order
 * create, resume, pause matters: resume does nothing without a port, and pause expects resume to
 * have fetched the NSD manager first.
 */
package in.wybor.digitalsignagemepl.utils;

import android.content.Context;
import android.net.nsd.NsdManager;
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
     * Stays null until onCreate succeeds. Resume reads it and skips registration while it is null.
     */
    public Integer port;
    private final Context context;
    private final String serviceName;
    private final String serviceType;
    /**
     * Passed to both registerService and unregisterService, so the same instance pairs each
     * registration with its removal.
     */
    private final NsdManager.RegistrationListener registrationListener;
    /** Set by the registration on resume. */
    private NsdManager mNsdManager;

    public NsdServiceRegistrationListener(Context context, String serviceName, String serviceType,
            NsdManager.RegistrationListener registrationListener) {
        this.context = context;
        this.serviceName = serviceName;
        this.serviceType = serviceType;
        this.registrationListener = registrationListener;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        try {
            // Port 0 asks the system for any free port; only the number is kept, and this socket
            // is closed again at once.
            ServerSocket serverSocket = new ServerSocket(0);
            port = serverSocket.getLocalPort();
            serverSocket.close();
        } catch (Exception e) {
            throw null;
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The NSD manager is looked up on every resume, and registration uses PROTOCOL_DNS_SD. The
        // port found at create time is reused, so every registration advertises the same port.
        if (port == null) return;
        int localPort = port;
        NsdServiceInfo serviceInfo = new NsdServiceInfo();
        serviceInfo.setServiceName(serviceName);
        serviceInfo.setServiceType(serviceType);
        serviceInfo.setPort(localPort);
        mNsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        mNsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        if (mNsdManager != null) {
            mNsdManager.unregisterService(registrationListener);
            return;
        }
        // Paused before any registration: the NSD manager was never initialized.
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
