package server

import app.player.sync.LocalServer
import kotlinx.coroutines.CoroutineScope

/** Starts LocalServer's gRPC server, as the lifecycle listener launches it. */
class StartServerAction(private val localServer: LocalServer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = localServer.startServer()
}

/** Registers LocalServer's service with NSD, as the lifecycle listener launches it. */
class RegisterServiceAction(private val localServer: LocalServer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = localServer.registerService()
}
