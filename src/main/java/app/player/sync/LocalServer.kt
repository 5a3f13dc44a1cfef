/*
 * Runs a gRPC server for PlayerCommunicationImpl on a port the system picks, and advertises that
 * port over DNS-SD. startServer must run before registerService, because registration reads
 * grpcServer.port. The service shares counterState, and the count in it sets the status flow. A
 * process lifecycle observer withdraws the advertisement, stops the server and resets the status
 * on pause, and asks ServerLifecycleListener to start on resume.
 */
package app.player.sync

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.debug.DebugModeViewModel
import timber.log.Timber
import playlist.data.PlaylistRepository
import playlist.data.SettingsRepositories
import app.update.AppUpdateRepository

import `in`.wybor.digitalsignagemepl.data.remote_server.ServerLifecycleListener

import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.okhttp.OkHttpServerBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LocalServer (
    val appContext: Context,
    val serviceName: String,
    val playlistRepository: PlaylistRepository,
    val settingsRepository: SettingsRepositories,
    private val updateRepository: AppUpdateRepository,
    val debugModeViewModel: DebugModeViewModel
) {
    private var registeredName: String? = null
    private var serviceScopeHolder: CoroutineScope? = null
    /**
     * The scope is rebuilt when it is missing or cancelled, so work can launch again after a stop.
     * limitedParallelism(1) runs its coroutines one at a time, and SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    val scope: CoroutineScope
        get() {
            if (serviceScopeHolder == null || !serviceScopeHolder!!.isActive) {
                serviceScopeHolder = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
            }
            return serviceScopeHolder!!
        }

    fun startServer() {
        serverService = PlayerCommunicationImpl(
            appContext,
            playlistRepository,
            settingsRepository,
            updateRepository,
            counterState,
            this,
            serviceName,
            debugModeViewModel
        )
        // Port 0 lets the system choose a free port, so the real port is only known from
        // grpcServer.port after start().
        grpcServer = OkHttpServerBuilder
            .forPort(0, InsecureServerCredentials.create())
            .addService(serverService)
            .build()
            .start()
        Timber.i("Server started, listening on %s", grpcServer.port)
        // Running, and loading data while an upload is pending.
        scope.launch {
            // Any positive count means loading: a count of 2 gives LOADING_DATA, and a count of 0
            // gives IDLE.
            counterState.collect { _state.value = ServerStatus(if (it > 0) ServerStatusType.LOADING_DATA else ServerStatusType.IDLE, 0) }
        }
        grpcServer.port
    }

    fun registerService() {
        val mDNSInfo = NsdServiceInfo()
        mDNSInfo.serviceName = serviceName
        mDNSInfo.serviceType = serviceType
        mDNSInfo.port = grpcServer.port
        // The manager is kept so onPause can unregister this same listener. It stays null until
        // the first registration.
        val nsdManager = appContext.getSystemService(Context.NSD_SERVICE) as NsdManager
        nsdManager.registerService(mDNSInfo, NsdManager.PROTOCOL_DNS_SD, nsdListener)
        this.nsdManager = nsdManager
    }

    private val _state = MutableStateFlow(ServerStatus())
    val state = _state.asStateFlow()
    /**
     * There is no replay and one extra slot with DROP_OLDEST, so tryEmit never suspends or fails.
     * A newer event replaces an unread one, and events emitted with no subscriber are lost.
     */
    internal val _events = MutableSharedFlow<String>(0, 1, BufferOverflow.DROP_OLDEST)
    val events = _events.asSharedFlow()
    private val counterState = MutableStateFlow(0)

    @JvmField
    val nsdListener = NsdListener(this)
    private val serviceType = GRPC_SERVICE

    /**
     * Only startServer sets this, so onPause checks isInitialized before stopping it.
     */
    lateinit var grpcServer: Server
    var nsdManager: NsdManager? = null
        private set
    lateinit var serverService: PlayerCommunicationImpl

    /** Resume and pause run the server lifecycle listener's start and stop. */
    private val _appLifecycleListener = object: DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            // Because the manager is cleared here, a second pause without a new registration skips
            // unregistering.
            nsdManager?.unregisterService(nsdListener)
            nsdManager = null
            if (::grpcServer.isInitialized) {
                ServerLifecycleListener(this@LocalServer).onStop(owner)
            }
            _state.value = ServerStatus()
        }

        override fun onResume(owner: LifecycleOwner) {
            ServerLifecycleListener(this@LocalServer).onStart(owner)
        }
    }
    /**
     * This init comes after the flows, the listener and the observer, so all of them are already
     * initialized here. addObserver replays events up to the current process state, so onResume
     * may run during construction, and the call has to happen on the main thread.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(_appLifecycleListener)   // Add application lifecycle listener
    }
    companion object {
        private const val GRPC_SERVICE = "_digisign._tcp."
    }
}
