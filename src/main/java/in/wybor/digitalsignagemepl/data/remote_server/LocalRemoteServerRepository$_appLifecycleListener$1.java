package in.wybor.digitalsignagemepl.data.remote_server;

import android.net.nsd.NsdManager;

import androidx.activity.m_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e;

import server.LocalRemoteServerRepository;
import app.player.sync.PlayerCommunicationImpl;
import server.RegisterServiceAction;
import server.StartServerAction;

import dc.e0_2;

import gd.CoroutineScope;
import gd.b0_2;

import java.util.ArrayList;

import ld.f_2;

import qe.a_2;

/**
 * Monitor and handle service registration when app lifecycle state changes
 */
@SuppressWarnings("NullableProblems")
public final class LocalRemoteServerRepository$_appLifecycleListener$1 implements e {
    /**
     * Stop and start read the server, its service and the NSD manager through this reference, so
     * they act on the repository's current state.
     */
    public final LocalRemoteServerRepository repository;

    public LocalRemoteServerRepository$_appLifecycleListener$1(LocalRemoteServerRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void b(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        a_2.a.f("onStart");
        CoroutineScope scope = repository.getScope();
        if (scope != null) {
            // The server start is launched before the NSD registration, so the service is
            // advertised after the server job is queued; both are skipped while the repository has
            // no scope.
            m_2.y(scope, null, null, new StartServerAction(repository, null), 3);
        }
        CoroutineScope registerScope = repository.getScope();
        if (registerScope != null) {
            m_2.y(registerScope, null, null, new RegisterServiceAction(repository, null), 3);
        }
    }

    @Override
    public final void a(LifecycleOwner owner) {

    }

    @Override
    public final void d(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        a_2.a_3 log = a_2.a;
        log.f("onStop");
        PlayerCommunicationImpl serverService = repository._serverService;
        log.f("disposing server");
        // Cancelling the service scope first stops its coroutines from taking new work while the
        // observers below are being completed.
        b0_2.c(serverService.scope);
        // complete every connected observer before the server goes down
        for (ic.c_2 observer : (ArrayList<ic.c_2>) serverService.observers) {
            if (observer != null) {
                try {
                    synchronized (observer) {
                        // Each observer is completed under its own lock, and a failure is only
                        // logged, so one bad observer cannot keep the rest open or stop the
                        // shutdown.
                        observer.a();
                    }
                } catch (Exception e) {
                    a_2.a.c(e);
                }
            }
        }
        e0_2 server = repository._server;
        a_2.a.a("*** shutting down gRPC server");
        try {
            boolean started = false;
            // The flag is checked and set under the lock, so only the first stop call shuts the
            // server down; any later call skips this block.
            synchronized (server.o) {
                if (!server.k) {
                    server.k = true;
                    started = server.j;
                    if (!started) {
                        server.p = true;
                        server.a();
                    }
                }
            }
            // The executor is shut down outside the lock, and only when the server had been
            // started.
            if (started) {
                server.n.shutdown();
            }
        } catch (Exception e) {
            a_2.a.c(e);
        }
        a_2.a.a("*** server shut down");
        NsdManager nsdManager = repository._nsdManager;
        // Unregistering assumes the listener was registered by the start path; the whole stop
        // block is wrapped in no handler here.
        nsdManager.unregisterService(repository.registrationListener);
        f_2 scope = repository.scope;
        if (scope != null) {
            b0_2.c(scope);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
