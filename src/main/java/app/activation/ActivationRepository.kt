package app.activation

import android.content.Context
import functions.CloudFunctionsClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The device's activation (licence) state: read from the stored flag at start, changed only by an
 * answer of the activation server (AttemptActivationJob).
 */
class ActivationRepository(
    val context: Context,
    cloudFunctionsClient: CloudFunctionsClient,
    val dataSource: ActivationDataSource,
    val deviceId: String,
    externalScope: CoroutineScope,
    val ioDispatcher: CoroutineDispatcher,
) {
    val api = cloudFunctionsClient.api
    val dispatcher get() = ioDispatcher
    /**
     * Starts as NOT_ACTIVATED with no reason or wait, which is what the screen shows until a new
     * result is set.
     */
    val stateFlow = MutableStateFlow(ActivationResult())
    val stateCollector = ActivationStateFlowCollector(this)

    /**
     * The init block comes after the properties, so api, stateFlow and stateCollector exist before
     * either collector is handed the repository.
     */
    init {
        externalScope.launch { ActivationStatusCollector(this@ActivationRepository).run() }
        externalScope.launch { ActivationInitCollector(this@ActivationRepository).run() }
    }
}

enum class ActivationStatus {
    NOT_ACTIVATED,
    ACTIVATING,
    INPUT_DISABLED,
    ACTIVATED,
}

/** An activation state, with the server's reason and, for INPUT_DISABLED, the wait in ms. */
data class ActivationResult(
    val status: ActivationStatus = ActivationStatus.NOT_ACTIVATED,
    val reason: String? = null,
    val waitTime: Int? = null,
)
