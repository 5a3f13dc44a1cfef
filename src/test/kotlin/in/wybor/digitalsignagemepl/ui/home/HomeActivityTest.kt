/*
 * Exercises the home screen under Robolectric. It covers the sidebar drawer opened by the menu key
 * and by a tap and closed by back, the debug-mode key sequence, orientation taken from stored
 * settings, and snackbar and toast messages posted through the view model. It also checks text
 * contrast on a white and on a black slide background. Because some tests rebuild the activity
 * with recreate(), the activity is always reached through the controller. waitFor both moves the
 * main looper clock forward and draws the decor view, and every assertion on stored settings
 * waits, because they arrive asynchronously.
 */
package `in`.wybor.digitalsignagemepl.ui.home

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.edit
import app.debug.DebugModeType
import app.di.AppModule
import app.home.SnackbarMessageUiState
import app.home.ToastMessageUiState
import app.orientation.Orientation
import app.orientation.SetOrientation
import com.google.android.material.snackbar.Snackbar
import `in`.wybor.digitalsignagemepl.MainApplication
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.startMainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import testing.waitUntil
import util.DebugModeKeys

/** The home screen as the app starts it: HomeActivity after MainApplication, never activated here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeActivityTest {
    private val app = startMainApplication()
    /**
     * This is a var because recreate() returns the controller of the new activity; activity is a
     * getter, so each read follows the latest one.
     */
    private var controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    private val activity get() = controller.get()

    /**
     * Calls onKeyDown directly with a key-down event instead of dispatching through the window.
     */
    private fun key(code: Int) = activity.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))

    /**
     * Runs the main looper (moving its clock on by [stepMillis]) until [done] holds; settings are
     * written off it. The drawer slides in frame by frame, as the window is drawn.
     */
    private fun waitFor(stepMillis: Long = 100, done: () -> Boolean) = waitUntil(stepMillis, eachStep = {
        activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
    }, done = done)

    /**
     * Checks only the drawer at the start edge.
     */
    private val drawerOpen get() = activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)

    /**
     * Text of the snackbar the activity currently holds, or null if it holds none; this does not
     * tell whether that snackbar is still on screen.
     */
    private val snackbarText get() = activity.shownSnackbar.value?.view
        ?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun menuOpensBackClosesOnTheFirstTabAndATapOpensTheDrawer() {
        key(KeyEvent.KEYCODE_MENU)
        waitFor { drawerOpen }
        // Selects the second tab so the back press can be seen resetting the selection to the
        // first tab as it closes the drawer.
        activity.binding.layoutSidebar.tabsSidebar.getTabAt(1)!!.select()
        key(KeyEvent.KEYCODE_BACK)
        waitFor { !drawerOpen }
        assertEquals(0, activity.binding.layoutSidebar.tabsSidebar.selectedTabPosition)
        activity.binding.layoutMultiSlides.root.performClick()
        waitFor { drawerOpen }
        // The drawer is expected to be open again in the new activity after recreation.
        controller = controller.recreate()
        waitFor { drawerOpen }
    }

    @Test
    fun theKeySequenceSwitchesDebugModeOnEnterPausesAndBackSwitchesItOff() {
        // Read once; the view model and its state flow are not replaced in this test.
        val state = activity.viewModel.debugModeState
        DebugModeKeys.SEQUENCE.forEach { key(it) }
        waitFor { snackbarText == app.getString(R.string.message_debug_mode_activated) }
        assertEquals(DebugModeType.ON, state.value.type)
        // While debug mode is on, Enter pauses the slides.
        key(KeyEvent.KEYCODE_ENTER)
        waitFor { snackbarText == app.getString(R.string.message_debug_mode_slides_paused) }
        // The key history is forgotten 2 s after the last key; the pause stays.
        waitFor(1_000) { state.value.pauseSlides && activity.viewModel.debugModeRepository.lastKeyCodes.isEmpty() }
        assertFalse(drawerOpen)
        // While debug mode is on, back turns it off and leaves the activity running.
        key(KeyEvent.KEYCODE_BACK)
        waitFor { snackbarText == app.getString(R.string.message_debug_mode_closed) }
        assertEquals(DebugModeType.OFF, state.value.type)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theStoredOrientationIsAppliedAndTheNextOneChangesIt() {
        // Writes portrait straight into the orientation DataStore; the activity must pick it up
        // from there.
        runBlocking { AppModule.orientationSettingsProvider.value.source.dataStore.edit(SetOrientation(Orientation.PORTRAIT)) }
        waitFor { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
        // From portrait, the next orientation is landscape.
        activity.viewModel.nextOrientation()
        waitFor { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
    }

    @Test
    fun aTimedMessageShowsOnceAnOngoingOneUntilClearedAndAnErrorAsAToast() {
        // The test posts messages by writing this state directly.
        val messages = activity.viewModel.mutableSnackbarMessageUiState
        messages.value = SnackbarMessageUiState("copied", false)
        waitFor { snackbarText == "copied" }
        // Once shown, the message is consumed, so a recreated activity below shows nothing.
        assertNull(messages.value.userMessage)
        controller = controller.recreate()
        waitFor { activity.binding.coordinatorLayout.isLaidOut }
        assertNull(snackbarText)
        messages.value = SnackbarMessageUiState("copying", true)
        waitFor { snackbarText == "copying" }
        val ongoing = activity.shownSnackbar.value!!
        // Steps of 1 s let time pass; the ongoing message must stay shown with an indefinite
        // duration.
        waitFor(1_000) { ongoing.isShownOrQueued && ongoing.duration == Snackbar.LENGTH_INDEFINITE }
        // An empty state clears the ongoing message, and its snackbar is dismissed.
        messages.value = SnackbarMessageUiState()
        waitFor { !ongoing.isShownOrQueued }
        // Errors are shown as a toast and consumed in the same way; the snackbar state stays
        // empty.
        activity.viewModel.errorEvent.value = ToastMessageUiState("no update")
        waitFor { ShadowToast.getTextOfLatestToast() == "no update" }
        assertNull(activity.viewModel.errorEvent.value.userMessage)
        assertTrue(messages.value.userMessage == null)
    }

    /** The texts under [root] (buttons, which draw their own background, aside) and the views up to [root]. */
    private fun texts(root: View): List<Pair<TextView, List<View>>> = when {
        // CheckBox is a Button subclass but is kept; each match starts a path that holds only
        // itself.
        root is TextView && (root !is Button || root is CheckBox) -> listOf(root to listOf(root))
        // Each ancestor is appended on the way back up, so a path runs from the text view,
        // innermost, to root, outermost.
        root is ViewGroup -> (0 until root.childCount).flatMap { i -> texts(root.getChildAt(i)).map { (t, up) -> t to up + root } }
        else -> emptyList()
    }

    @Test
    fun statusTextsAndTheSlidesPanelStandOutOnAWhiteAndOnABlackBackground() {
        val slides = activity.binding.layoutMultiSlides
        val panel = activity.binding.layoutSidebar.layoutSidebarSlideSettings.root
        for (color in listOf(Color.WHITE, Color.BLACK)) {
            // Sets the background through the slide settings provider; the screen sees the change
            // asynchronously.
            runBlocking { AppModule.slideSettingsProvider.value.setBgColor(color) }
            // Waits for the panel to show the new colour and for the status title to be visible,
            // so the texts are read in their final state.
            waitFor { (panel.background as? ColorDrawable)?.color == color && slides.textStatusTitle.isShown }
            // The status column lies over the slide background colour; the panel is painted with it.
            val shown = texts(slides.statusSwitcher).filter { it.first.isShown } + texts(panel)
            // Skips empty texts and any text with a view on its path that is not VISIBLE.
            val checked = shown.filter { (text, up) -> text.text.isNotEmpty() && up.all { it.visibility == View.VISIBLE } }
            // Requiring the title and subtitle keeps the check from passing with nothing checked.
            assertTrue(checked.map { it.first }.containsAll(listOf(slides.textStatusTitle, slides.textStatusSubtitle)))
            for ((text, up) in checked) {
                // Composites the solid backgrounds on the path over the slide colour, innermost on
                // top; a path with no ColorDrawable is measured against the plain colour.
                val behind = up.mapNotNull { (it.background as? ColorDrawable)?.color }
                    .foldRight(color) { layer, under -> ColorUtils.compositeColors(layer, under) }
                // Every text colour must reach a contrast ratio of at least 3:1 against that
                // composite.
                assertTrue("${text.text} on $color", ColorUtils.calculateContrast(text.currentTextColor, behind) >= 3.0)
            }
        }
    }
}
