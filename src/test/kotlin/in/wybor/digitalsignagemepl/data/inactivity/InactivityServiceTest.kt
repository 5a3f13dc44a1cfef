/*
 * Tests the inactivity feature between HomeActivity and InactivityService. Each test clears the
 * stored inactivity settings, installs a customer package with a launcher activity, and builds the
 * home screen after that setup. The settings are turned on through the same use-case objects the
 * sidebar uses, and the customer app is opened from the package row. Pausing the home screen
 * requests the service, which the tests build themselves from that request. The tests then drive
 * the looper's clock to measure when the service brings HomeActivity back, check touches and
 * resuming, and check the dialog shown when the overlay permission is missing.
 */
package `in`.wybor.digitalsignagemepl.data.inactivity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.edit
import app.di.AppModule
import app.inactivity.SetInactivityActivate
import app.inactivity.SetInactivityCustomerAppPackage
import app.inactivity.SetInactivityTimeoutSeconds
import inactivity.InactivityState
import `in`.wybor.digitalsignagemepl.MainApplication
import `in`.wybor.digitalsignagemepl.startMainApplication
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import testing.waitUntil

/** The customer app opened from the home screen (never activated here) and the service that brings the player back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InactivityServiceTest {
    private val app = startMainApplication()
    private val repository = AppModule.inactivityRepository
    private val customer = "com.example.customer"

    init {
        // Permission is granted by default; the last test takes it away before turning the feature
        // on.
        ShadowSettings.setCanDrawOverlays(true)
        // The app's stores outlive a test: start from the default settings.
        runBlocking { repository.dataSource.dataStore.edit { it.clear() } }
        // A launcher intent filter on this activity makes getLaunchIntentForPackage resolve the
        // customer package, which is what the first test compares against.
        val main = ComponentName(customer, "$customer.Main")
        shadowOf(app.packageManager).run {
            installPackage(PackageInfo().apply {
                packageName = customer
                applicationInfo = ApplicationInfo().apply { packageName = customer }
            })
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /**
     * Built after the init block, so the home screen starts with cleared settings and the customer
     * package already installed.
     */
    private val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    /**
     * A getter, so each use reads the activity the controller currently holds.
     */
    private val activity get() = controller.get()

    /** Runs the main looper, its clock [stepMillis] on each round, until [done] holds; settings are read off it. */
    private fun waitFor(stepMillis: Long = 100, done: () -> Boolean) = waitUntil(stepMillis, done = done)

    /** Inactivity on with the customer app chosen, as the sidebar sets them. */
    private fun turnOn(timeoutSeconds: Int) = runBlocking {
        // Each use-case object is built with the repository and invoked with the runBlocking
        // scope; activation, timeout and package are set in that order.
        SetInactivityActivate(repository, true)(this)
        SetInactivityTimeoutSeconds(repository, timeoutSeconds)(this)
        SetInactivityCustomerAppPackage(repository, customer)(this)
    }

    private fun openCustomerApp(timeoutSeconds: Int = 30): Intent {
        turnOn(timeoutSeconds)
        // The row appears only once the settings have reached the home screen, so clicking it any
        // earlier would open nothing.
        waitFor { activity.binding.packageRow.root.isVisible }
        activity.binding.packageRow.root.performClick()
        // Takes the started intent off the queue, so later lookups see only newer starts.
        return shadowOf(app).nextStartedActivity
    }

    /** The customer app opened and the home screen paused: the service as it is started then. */
    private fun startService(timeoutSeconds: Int): InactivityService {
        openCustomerApp(timeoutSeconds)
        // Pausing produces the service request that nextStartedService returns below; the service
        // is only created here, not started with a command.
        controller.pause()
        // From here frames run only as the test moves the clock (an animating view would move it otherwise).
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildService(InactivityService::class.java, shadowOf(app).nextStartedService).create().get()
    }

    /** Milliseconds (on the looper's clock) until the service brings HomeActivity back. */
    private fun millisUntilHomeReturns(): Long {
        // Time is measured on the looper's uptime clock, which the waits move forward.
        val start = SystemClock.uptimeMillis()
        var started: Intent? = null
        waitFor(50) { shadowOf(app).nextStartedActivity.also { started = it } != null }
        assertEquals(HomeActivity::class.java.name, started!!.component!!.className)
        // Home must come back with REORDER_TO_FRONT, not just be started.
        assertTrue(started!!.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        return SystemClock.uptimeMillis() - start
    }

    @Test
    fun clickingTheAppRowOpensTheCustomerApp() {
        assertTrue(openCustomerApp().filterEquals(app.packageManager.getLaunchIntentForPackage(customer)))
        assertEquals(InactivityState.ACTIVATED, repository.state.value)
    }

    @Test
    fun pausingTheHomeScreenThenStartsTheOverlayService() {
        openCustomerApp()
        controller.pause()
        assertEquals(InactivityService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun afterTheTimeoutWithoutATouchTheServiceBringsTheHomeScreenBack() {
        val service = startService(2)
        // With a 2-second timeout, HomeActivity may not come back before 2,000 ms on the clock.
        assertTrue(millisUntilHomeReturns() >= 2_000)
        assertEquals(2, shadowOf(service).lastForegroundNotificationId)
        val info = app.packageManager.getServiceInfo(ComponentName(app, InactivityService::class.java), 0)
        // The manifest must declare the service with the special-use foreground type.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, info.foregroundServiceType)
    }

    @Test
    fun aTouchRestartsTheTimer() {
        val service = startService(2)
        val start = SystemClock.uptimeMillis()
        // 1,500 ms is below the 2-second timeout, so HomeActivity must not have been started yet.
        waitFor { SystemClock.uptimeMillis() - start >= 1_500 }
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Looks up the single overlay window the service added to its window manager.
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views
            .single { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        // Timed from the touch, not from the start: without a restart, home would return about 500
        // ms after the touch (2,000 − 1,500), and this check would fail.
        assertTrue(millisUntilHomeReturns() >= 2_000)
    }

    @Test
    fun resumingStopsTheService() {
        openCustomerApp()
        // Pausing starts the service and resuming must stop it, setting the state back to
        // DEACTIVATED.
        controller.pause().resume()
        assertEquals(InactivityService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(InactivityState.DEACTIVATED, repository.state.value)
    }

    @Test
    fun withoutTheOverlayPermissionTheDialogShowsAndItsButtonOpensTheSetting() {
        // With the permission withdrawn, turning the feature on shows the dialog instead.
        ShadowSettings.setCanDrawOverlays(false)
        turnOn(30)
        val dialog = activity.overlayPermissionDialog.dialog
        waitFor { dialog.isShowing }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var opened: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity.also { opened = it } != null }
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened!!.action)
        // The settings screen opens for this app's own package.
        assertEquals("package:${app.packageName}", opened!!.dataString)
    }
}
