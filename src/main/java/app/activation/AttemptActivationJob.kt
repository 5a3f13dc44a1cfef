/*
 * Sends an activation code and the device id to a remote call and turns its reply into the shared
 * activation state. An attempt only starts from NOT_ACTIVATED and first moves to ACTIVATING, so
 * later calls return early until the state drops back. A WAIT reply disables input for waitTime,
 * which ActivationStateFlowCollector later clears, and an ACTIVATED reply stores the flag before
 * ACTIVATED is published. Malformed replies end as an internal-server error and failed calls as a
 * contacting-server error.
 */
package app.activation

import androidx.datastore.preferences.core.edit
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class AttemptActivationJob(
    private val repository: ActivationRepository,
    private val activationCode: String,
) {
    suspend fun attemptActivation() {
        try {
            if (repository.stateFlow.value.status != ActivationStatus.NOT_ACTIVATED) return
            repository.stateFlow.update {
                ActivationResult(ActivationStatus.ACTIVATING)
            }

            val response = repository.api.call(
                hashMapOf(
                    "deviceId" to repository.deviceId,
                    "code" to activationCode
                )
            ).await()

            // A payload that is not a map gives null here, so every field is null and the
            // invalid-type branch is taken.
            val activationResultData = response.data as? Map<*, *>
            // A field of another type throws a ClassCastException outside the inner try, so it is
            // reported as a contacting-server error.
            val activationResultType = activationResultData?.get("type") as String?
            val reason = activationResultData?.get("reason") as String?
            val waitTime = activationResultData?.get("waitTime") as Int?

            try {
                when (activationResultType) {
                    "NOT_ACTIVATED" -> {
                        //not properly activated
                        reason ?: throw Exception("NOT_ACTIVATED reason == null")
                        // The server's reason is kept so it can be shown while another code is
                        // entered.
                        repository.stateFlow.update {
                            ActivationResult(
                                status = ActivationStatus.NOT_ACTIVATED,
                                reason = reason
                            )
                        }
                        return
                    }
                    "WAIT" -> {
                        if (reason == null || waitTime == null) throw Exception("WAIT reason == null || waitTime == null")

                        repository.stateFlow.update {
                            ActivationResult(
                                status = ActivationStatus.INPUT_DISABLED,
                                reason = reason,
                                waitTime = waitTime
                            )
                        }
                        return
                    }
                    "ACTIVATED" -> {
                        //store activation status
                        repository.dataSource.dataStore.edit {
                            // The flag is written before ACTIVATED is published, so a failed write
                            // ends in the inner catch and success is never reported.
                            it[ActivationDataSource.ACTIVATION_STATUS_KEY] = true
                        }
                    }
                    else -> throw Exception("invalid activationResultType")
                }

                //properly activated
                repository.stateFlow.update {
                    ActivationResult(ActivationStatus.ACTIVATED)
                }
            } catch (e: Exception) {
                //Internal server error
                repository.stateFlow.update {
                    ActivationResult(
                        ActivationStatus.NOT_ACTIVATED,
                        repository.context.getString(R.string.error_internal_server)
                    )
                }
                Timber.e(e)
            }
        } catch (e: Exception) {
            //Connection problem
            repository.stateFlow.update {
                ActivationResult(
                    ActivationStatus.NOT_ACTIVATED,
                    repository.context.getString(R.string.error_contacting_server)
                )
            }
        }
    }

}
