/*
 * Runs the device activation screen. It shows the device id and a QR code of the view model's
 * dashboard URL, lets the user type an activation code, and sends it to ActivationViewModel. A
 * TextWatcher enables the submit button only when the code has the configured length. An autoRun
 * reaction redraws the form each time viewModel.status changes. Each status code sets which inputs
 * are enabled, the instruction text and any snackbar error, and ACTIVATED opens HomeActivity.
 */
package `in`.wybor.digitalsignagemepl.ui.activation

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.ensody.reactivestate.autoRun
import com.ensody.reactivestate.get
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import databinding.ActivityActivationBinding
import androidx.appcompat.app.AppCompatActivity
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import kotlinx.coroutines.launch
import model.ActivationStatusCode
import timber.log.Timber
import app.util.FocusStrokeListener
import app.activation.ActivationViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

/**
 * Activity to activate device with an activation code.
 */
class ActivationActivity : AppCompatActivity() {
    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and kept across
     * configuration changes.
     */
    private val viewModel by viewModels<ActivationViewModel>()
    /**
     * Assigned during onCreate. The click listener, the QR post, the TextWatcher and the status
     * reaction all read it, so they are set up only after inflation.
     */
    private lateinit var binding: ActivityActivationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the soft keyboard hidden on TV
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // The keyboard is forced hidden only in television UI mode. Other mode types keep the
        // default soft input behaviour.
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            Timber.d("uiModeManager.currentModeType == UI_MODE_TYPE_TELEVISION")
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }

        // Inflate view
        binding = ActivityActivationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        binding.buttonAttemptActivation.onFocusChangeListener = FocusStrokeListener(this, R.attr.colorSurfaceVariant)
        // Set submit button behavior
        // Can access EditText text through binding of TextInputLayout because submit button is disabled
        // until code input is valid. Validation is done in TextWatcher.
        binding.buttonAttemptActivation.setOnClickListener {
            // The `!!` assumes the TextInputLayout holds an EditText. The button is enabled only
            // after the TextWatcher sees a code of exactly the configured length.
            viewModel.submitCode(binding.textFieldCode.editText!!.text.toString())
        }
        // Generate and display QR code
        binding.imageQrDeviceId.post {
            // Runs inside post so the view has been measured. The bitmap is then encoded at the
            // view's laid-out width and height rather than before layout.
            binding.imageQrDeviceId.setImageBitmap(
                BarcodeEncoder().encodeBitmap(viewModel.dashboardUrl, BarcodeFormat.QR_CODE, binding.imageQrDeviceId.measuredWidth, binding.imageQrDeviceId.measuredHeight)
            )
        }
        // Set displayed device id
        binding.textDeviceId.text = viewModel.deviceId

        // If code length is correct, enable submit button and hide keyboard, and focus on button
        binding.textFieldCode.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // ignore
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // ignore
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) return
                // Read from resources on every edit, so the required length comes from
                // R.integer.activation_code_length and not from a constant here.
                val codeLength = resources.getInteger(R.integer.activation_code_length)

                // Lengths above codeLength match neither branch, so the button keeps its previous
                // state. For a length of 6, five characters disable the button, six enable it and
                // move focus, and seven change nothing.
                when {
                    editable.length < codeLength -> binding.buttonAttemptActivation.isEnabled = false
                    editable.length == codeLength -> {
                        binding.buttonAttemptActivation.isEnabled = true
                        // Hide keyboard by targeting current focus
                        currentFocus?.let {
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, 0)
                        }
                        // Moves focus from the text field to the now-enabled button.
                        binding.buttonAttemptActivation.requestFocus()
                    }
                }
            }
        })

        // Keep screen on while this activity is on top.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Reactions to state
        lifecycleScope.launch {
            // whenStarted runs the reaction only while the activity is at least started. autoRun
            // re-runs the block whenever the value read through get(viewModel.status) changes.
            whenStarted {
                autoRun {
                    val status = get(viewModel.status)
                    when (status.statusCode) {
                        ActivationStatusCode.WAITING_FOR_CODE -> {
                            // This branch re-enables the field but not the button; the TextWatcher
                            // decides whether the button is enabled.
                            binding.textFieldCode.isEnabled = true
                            binding.textFieldCode.requestFocus()
                            binding.textActivationInstruction.setText(status.statusCode.messageResId)
                            // A snackbar appears each time this state is rendered with a non-null
                            // errorMessage.
                            status.errorMessage?.let {
                                Snackbar.make(binding.coordinator, it, Snackbar.LENGTH_LONG).show()
                            }
                        }
                        ActivationStatusCode.CHECKING_CODE -> {
                            binding.textFieldCode.isEnabled = false
                            // Both the input and the button are disabled so no second code can be
                            // submitted while one is being checked.
                            binding.buttonAttemptActivation.isEnabled = false
                            binding.textActivationInstruction.setText(status.statusCode.messageResId)
                        }
                        ActivationStatusCode.BLOCKED -> {
                            binding.textFieldCode.isEnabled = false
                            binding.buttonAttemptActivation.isEnabled = false
                            status.untilCanSubmit?.let {
                                // untilCanSubmit is read as milliseconds and truncated to whole
                                // minutes. For example, 150000 ms gives 2, and anything under
                                // 60000 gives 0. If it is null, the instruction text keeps
                                // whatever it showed before.
                                val minutesToWait = it.milliseconds.toLong(DurationUnit.MINUTES)
                                // The message resource for BLOCKED is formatted with the minute
                                // count as its argument.
                                binding.textActivationInstruction.text = getString(status.statusCode.messageResId, minutesToWait)
                            }
                            status.errorMessage?.let {
                                Snackbar.make(binding.coordinator, it, Snackbar.LENGTH_LONG).show()
                            }
                        }
                        // Navigate to HOME
                        ActivationStatusCode.ACTIVATED -> {
                            // finish is not called, so this activity stays in the back stack
                            // behind HomeActivity.
                            startActivity(
                                Intent(this@ActivationActivity, HomeActivity::class.java)
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        @Suppress("unused") const val NONE = 0
    }
}
