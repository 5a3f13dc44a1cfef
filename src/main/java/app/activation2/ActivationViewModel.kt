package app.activation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activation.ActivationRepository
import app.di.AppModule
import kotlinx.coroutines.launch

/** The activation screen's state holder: sends an entered code to the activation server. */
class ActivationViewModel(val repository: ActivationRepository = AppModule.activationRepository) : ViewModel() {
    val deviceId get() = repository.deviceId

    fun submitCode(code: String) {
        viewModelScope.launch(block = AttemptActivationCoroutine(this, code))
    }
}
