package app.activation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.AppModule
import com.ensody.reactivestate.derived
import com.ensody.reactivestate.get
import kotlinx.coroutines.launch
import model.ActivationStatusCode

/** The activation screen's state holder: sends an entered code to the activation server. */
class ActivationViewModel(val repository: ActivationRepository = AppModule.activationRepository) : ViewModel() {
    val deviceId get() = repository.deviceId

    /** The dashboard's address, shown as a QR code; a placeholder, as the real one is not in the app. */
    val dashboardUrl = "https://dashboard.example/"

    /** The repository's activation state as the screen shows it. */
    val status = viewModelScope.derived {
        // get subscribes the derived value to stateFlow, so the screen state is rebuilt on each
        // new ActivationResult.
        val result = get(repository.stateFlow)
        when (result.status) {
            ActivationStatus.NOT_ACTIVATED -> ActivationUiState(ActivationStatusCode.WAITING_FOR_CODE, result.reason)
            // ACTIVATING and ACTIVATED drop any reason; only BLOCKED carries the wait.
            ActivationStatus.ACTIVATING -> ActivationUiState(ActivationStatusCode.CHECKING_CODE)
            ActivationStatus.INPUT_DISABLED -> ActivationUiState(ActivationStatusCode.BLOCKED, result.reason, result.waitTime)
            ActivationStatus.ACTIVATED -> ActivationUiState(ActivationStatusCode.ACTIVATED)
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun submitCode(code: String) {
        viewModelScope.launch(block = AttemptActivationCoroutine(this, code))
    }
}

/** The activation screen's state: the server's reason to show, and for BLOCKED the wait in ms. */
data class ActivationUiState(
    val statusCode: ActivationStatusCode,
    val errorMessage: String? = null,
    val untilCanSubmit: Int? = null,
)
