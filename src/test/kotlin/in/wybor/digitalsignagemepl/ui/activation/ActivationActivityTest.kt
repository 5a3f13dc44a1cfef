/*
 * Drives the activation screen under Robolectric through its view binding and its view model. A
 * five-character code keeps the submit button disabled and a six-character one enables it. A
 * submitted code comes back refused: the status and a snackbar show the reason while the screen
 * stays. The device id and a QR code of the dashboard URL are shown. The fields start the
 * application and then build the activity anew for each test, and waitFor runs the main looper
 * until asynchronous work has landed.
 */
package `in`.wybor.digitalsignagemepl.ui.activation

import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.activation.ActivationViewModel
import app.di.AppModule
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import databinding.ActivityActivationBinding
import `in`.wybor.digitalsignagemepl.MainApplication
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.startMainApplication
import model.ActivationStatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.waitUntil

/** The launcher screen after MainApplication; the activation server's stand-in refuses every code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivationActivityTest {
    /**
     * Declared before the activity, so field initialisation starts the application first; setup()
     * then takes the activity through create, start and resume.
     */
    private val app = startMainApplication()
    private val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
    private val binding = ActivityActivationBinding.bind(activity.findViewById(R.id.coordinator))
    /**
     * Taken from the activity's own ViewModelProvider, so this is the same instance the screen
     * observes.
     */
    private val viewModel = ViewModelProvider(activity)[ActivationViewModel::class.java]

    /**
     * Uses waitUntil's default 100 ms step with no work per step.
     */
    private fun waitFor(done: () -> Boolean) = waitUntil(done = done)

    /**
     * Sets the text on the EditText inside the text field; the button state is read right after,
     * without running the looper.
     */
    private fun enter(code: String) = binding.textFieldCode.editText!!.setText(code)

    @Test
    fun aCodeOfTheWrongLengthKeepsTheButtonDisabled() {
        enter("12345")
        assertFalse(binding.buttonAttemptActivation.isEnabled)
    }

    @Test
    fun aFullCodeIsSentAndTheRefusalShowsWhileTheScreenStays() {
        enter("123456")
        assertTrue(binding.buttonAttemptActivation.isEnabled)
        binding.buttonAttemptActivation.performClick()
        // Looked up on every call, because the snackbar's text view exists only once the refusal
        // has been shown.
        val snackbar = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitFor { snackbar() != null }
        val status = viewModel.status.value
        // The refusal puts the status back to waiting for a code.
        assertEquals(ActivationStatusCode.WAITING_FOR_CODE, status.statusCode)
        // The server's own reason, not one of the app's connection or format errors.
        val reason = (AppModule.activationRepository.api.call(null).result.data as Map<*, *>)["reason"]
        assertEquals(reason, status.errorMessage)
        assertEquals(reason, snackbar())
        assertTrue(binding.textFieldCode.isEnabled)
        // No next activity was started and the activity is not finishing, so the user stays on
        // this screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theDeviceIdAndTheDashboardQrCodeShow() {
        assertEquals("test-device", binding.textDeviceId.text.toString())
        // The QR drawable is set asynchronously, so the test waits for it before reading the
        // bitmap.
        waitFor { binding.imageQrDeviceId.drawable != null }
        val bitmap = (binding.imageQrDeviceId.drawable as BitmapDrawable).bitmap
        // Copies the drawn ARGB pixels and binarises them so that ZXing's QR reader decodes what
        // is actually on screen.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val qr = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        assertEquals(viewModel.dashboardUrl, QRCodeReader().decode(qr).text)
    }
}
