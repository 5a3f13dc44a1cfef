/*
 * Ties a local gRPC server and its NSD registration to a lifecycle, using only state held by the
 * LocalServer passed in. On start it launches one coroutine running StartServerAction and another
 * running RegisterServiceAction on the repository scope. On stop it tears down in a fixed order:
 * it cancels the server service scope, completes each stream observer, shuts the gRPC server down,
 * unregisters the NSD listener and finally cancels the repository scope.
 */
package in.wybor.digitalsignagemepl.data.remote_server;

import android.net.nsd.NsdManager;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.player.sync.LocalServer;
import app.player.sync.PlayerCommunicationImpl;
import server.RegisterServiceAction;
import server.StartServerAction;

import io.grpc.Server;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import io.grpc.stub.StreamObserver;

import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

/**
 * Monitor and handle service registration when app lifecycle state changes
 */
@SuppressWarnings("NullableProblems")
public final class ServerLifecycleListener implements DefaultLifecycleObserver {
    public final LocalServer repository;

    public ServerLifecycleListener(LocalServer repository) {
        this.repository = repository;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Timber.i("onStart");
        // With a null scope nothing is launched. launch returns at once, so the registration
        // coroutine does not wait for the start coroutine to finish.
        CoroutineScope scope = repository.getScope();
        if (scope != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartServerAction(repository));
        }
        CoroutineScope registerScope = repository.getScope();
        if (registerScope != null) {
            BuildersKt.launch(registerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterServiceAction(repository));
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Timber.i("onStop");
        PlayerCommunicationImpl serverService = repository.serverService;
        Timber.i("disposing server");
        CoroutineScopeKt.cancel(serverService.scope, null);
        // complete every connected observer before the server goes down
        for (StreamObserver<?> observer : new ArrayList<>(serverService.observers)) {
            if (observer != null) {
                try {
                    // Holding the observer's lock means this call cannot interleave with any other
                    // call made under the same lock.
                    synchronized (observer) {
                        observer.onCompleted();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
        Server server = repository.grpcServer;
        Timber.d("*** shutting down gRPC server");
        // A failing shutdown is only logged, so NSD unregistration and scope cancellation below
        // still run.
        try {
            // Inside shutdown():
            // The flag is checked and set under the lock, so only the first stop call shuts the
            // server down; any later call skips this block.
            server.shutdown();
        } catch (Exception e) {
            Timber.e(e);
        }
        Timber.d("*** server shut down");
        NsdManager nsdManager = repository.getNsdManager();
        // Unregistered only while registered.
        if (nsdManager != null) nsdManager.unregisterService(repository.nsdListener);
        CoroutineScope scope = repository.getScope();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
