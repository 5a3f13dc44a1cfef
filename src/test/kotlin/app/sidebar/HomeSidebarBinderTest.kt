/*
 * Builds HomeActivity under Robolectric, inflates the sidebar layout into it, and binds
 * HomeSidebarBinder to DataStore-backed repositories, an in-memory Room database and flows held by
 * the test. Every write callback launches on the io scope and returns at once. UI states are
 * mapped and held with stateIn on the activity's lifecycleScope, so views change only while the
 * main looper runs; for that reason every check waits through until. Dialog items are found
 * through ShadowDialog, and their RecyclerView is measured and laid out by hand before clicking.
 * The manage screen's row stepper callback resets currentRow to 1 when closed is true and
 * otherwise adds the step.
 */
package app.sidebar

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.binding.SidebarBinding
import app.clock.ClockSettings
import app.clock.ClockSettingsDataSource
import app.clock.ClockSettingsRepository
import app.clock.FontColorSetter
import app.clock.FontSizeSetter
import app.clock.PositionDeltaChange
import app.clock.ShowSetter
import app.clock.TypeDeltaChange
import app.debug.DebugModeViewModel
import app.home.ClockSettingsUiState
import app.home.CurrentPlaylistUiState
import app.home.InactivitySettingsUiState
import app.home.OrientationUiState
import app.home.RowsUiState
import app.home.SlideSettingsUiState
import app.home.TickerSettingsUiState
import app.inactivity.InactivityDataSource
import app.inactivity.InactivityRepository
import app.inactivity.InactivitySettings
import app.inactivity.SetInactivityActivate
import app.inactivity.SetInactivityCustomerAppPackage
import app.inactivity.SetInactivityTimeoutSeconds
import app.orientation.NextOrientation
import app.orientation.Orientation
import app.orientation.OrientationSettingsDataSource
import app.orientation.OrientationSettingsRepository
import app.orientation.PrevOrientation
import app.rows.RowEntity
import app.ticker.DisplayType
import app.ticker.SetBgColorCoroutine
import app.ticker.SetFontColorCoroutine
import app.ticker.SetFontSizeCoroutine
import app.ticker.SetSpeedCoroutine
import app.ticker.TickerDataSource
import app.ticker.TickerRepository
import app.ticker.TickerSettings
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.data.AppDatabase
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettings
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideScale
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettingsDataSource
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettingsRepository
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import `in`.wybor.digitalsignagemepl.MainApplication
import `in`.wybor.digitalsignagemepl.startMainApplication
import playlist.data.PlaylistRepository
import testing.waitUntil

/**
 * The drawer as the home screen builds it: HomeSidebarBinder on the inflated layout_sidebar, with
 * the real settings repositories and playlist database behind the callbacks, each passed as the
 * view model passes it (a launch of the repository call). Each test clicks one panel's controls and
 * reads back the stored setting and the views.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeSidebarBinderTest {
    // The home screen runs on what MainApplication builds.
    private val app = startMainApplication()
    /**
     * Every store write runs here, and it is also each DataStore's scope; cancelling it in
     * tearDown stops both.
     */
    private val io = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * setup() takes the activity through create, start and resume before the binder is attached.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    /**
     * Collectors started with stateIn on this scope progress only as the main looper is run.
     */
    private val scope = activity.lifecycleScope

    /**
     * One file per store in filesDir, so the five repositories never share data.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = io) { File(app.filesDir, "$name.preferences_pb") }
    private val ticker = TickerRepository(app, TickerDataSource(store("ticker")), Dispatchers.IO, io)
    private val slides = SlideSettingsRepository(SlideSettingsDataSource(store("slides")), Dispatchers.IO)
    private val clock = ClockSettingsRepository(ClockSettingsDataSource(store("clock")), Dispatchers.IO)
    private val inactivity = InactivityRepository(InactivityDataSource(store("inactivity"), app), Dispatchers.IO, io)
    private val orientation = OrientationSettingsRepository(OrientationSettingsDataSource(store("orientation")), Dispatchers.IO)
    /**
     * The debug view model shares the io scope, so its coroutines end with the test.
     */
    private val debug = DebugModeViewModel(app, io)
    /**
     * An in-memory database, closed in tearDown.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val playlist = PlaylistRepository(
        database, database.slideDao(), database.rowDao(), database.trackDao(), Dispatchers.IO,
    )

    /**
     * Starts visible; the pairing and debug-mode tests check that it turns false.
     */
    private val menuVisible = MutableStateFlow(true)
    /**
     * The one-slot buffer lets tryEmit from the test thread succeed without waiting for the
     * collector.
     */
    private val remoteEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /**
     * Set and cleared by the two pairing callbacks passed to the binder.
     */
    private var pairing = false
    /**
     * The row number the manage screen shows, starting at row 1.
     */
    private val currentRow = MutableStateFlow(1)

    @After
    fun tearDown() {
        io.cancel()
        database.close()
    }

    /**
     * Eagerly with an initial value, so the binder has a state at once, before the repository's
     * first read.
     */
    private fun <T, S> Flow<T>.ui(initial: S, state: (T) -> S): StateFlow<S> =
        map(state).stateIn(scope, SharingStarted.Eagerly, initial)

    /**
     * Fire and forget, as a view model's launch would be; the tests wait for the result with
     * until.
     */
    private fun onIo(block: suspend CoroutineScope.() -> Unit) {
        io.launch(block = block)
    }

    /** The sidebar with the binder on it, in the activity. */
    private val sidebar: SidebarBinding = SidebarBinding.inflate(
        activity.layoutInflater, FrameLayout(activity).also { activity.setContentView(it) }, true,
    ).also { sidebar ->
        HomeSidebarBinder(
            activity, sidebar, scope,
            orientation.getSettingsStream().ui(OrientationUiState(Orientation.LANDSCAPE, true, null, 0)) {
                // getOrThrow makes a failed read throw in the collector instead of showing a
                // value.
                OrientationUiState(it.getOrThrow(), false, null, 0)
            },
            { onIo { PrevOrientation(orientation)() } },
            { onIo { NextOrientation(orientation)() } },
            ticker.tickerDisplay.ui(TickerSettingsUiState()) { TickerSettingsUiState(it, false, null, 0) },
            { show -> onIo { ticker.setTickerShow(show) } },
            { size -> onIo { withContext(Dispatchers.IO, SetFontSizeCoroutine(ticker, size)) } },
            { speed -> onIo { withContext(Dispatchers.IO, SetSpeedCoroutine(ticker, speed)) } },
            { color -> onIo { withContext(Dispatchers.IO, SetFontColorCoroutine(ticker, color)) } },
            { color -> onIo { withContext(Dispatchers.IO, SetBgColorCoroutine(ticker, color)) } },
            { show -> onIo { ticker.setShowRss(show) } },
            { entries -> onIo { ticker.setNumEntriesRss(entries) } },
            { delta -> onIo { ticker.changeDisplayTypeRssDelta(delta) } },
            { delta -> onIo { ticker.changeTickerTextTypeRssDelta(delta) } },
            { hours -> onIo { ticker.setRefreshFrequencyRss(hours) } },
            MutableStateFlow("Ticker text · Title 1"),
            {},
            slides.getSettingsStream().ui(SlideSettingsUiState(SlideSettings(10.seconds, SlideScale.FILL, true, -1), true, null, 0)) {
                SlideSettingsUiState(it.getOrThrow(), false, null, 0)
            },
            { delta -> onIo { slides.changeHoursDurationDelta(delta) } },
            { delta -> onIo { slides.changeMinutesDurationDelta(delta) } },
            { delta -> onIo { slides.changeSecondsDurationDelta(delta) } },
            { delta -> onIo { slides.changeSlideScaleDelta(delta) } },
            { transition -> onIo { slides.setTransition(transition) } },
            { color -> onIo { slides.setBgColor(color) } },
            menuVisible,
            { onIo { playlist.addRow() } },
            { trackId -> onIo { playlist.promoteTrack(trackId) } },
            { trackId, enabled -> onIo { if (enabled) playlist.enableTrack(trackId) else playlist.disableTrack(trackId) } },
            { row, delta -> onIo { playlist.changeRowWeight(row, delta) } },
            { onIo { playlist.removeRow() } },
            playlist.rowDao.observeAll().ui(RowsUiState(emptyList(), true, 0)) { RowsUiState(it, false, 0) },
            currentRow.flatMapLatest { number ->
                combine(playlist.rowDao.observeRow(number), playlist.trackDao.observeByRowNumber(number)) { row, tracks ->
                    CurrentPlaylistUiState(row to tracks, false, 0)
                }
            }.ui(CurrentPlaylistUiState()) { it },
            { step, closed -> currentRow.value = if (closed == true) 1 else currentRow.value + step!! },
            {},
            "device-42",
            MutableStateFlow(false),
            remoteEvents,
            { pairing = true },
            { pairing = false },
            debug.sharedState,
            { on -> debug.setDebugMode(on) },
            clock.getSettingsStream().ui(ClockSettingsUiState(ClockSettings(), true, null, 0)) {
                ClockSettingsUiState(it.getOrThrow(), false, null, 0)
            },
            { show -> onIo { ShowSetter(clock, show)() } },
            { size -> onIo { FontSizeSetter(clock, size)() } },
            { color -> onIo { FontColorSetter(clock, color)() } },
            { delta -> onIo { PositionDeltaChange(clock, delta)() } },
            { delta -> onIo { withContext(Dispatchers.IO, TypeDeltaChange(clock, delta)) } },
            inactivity.getSettingsStream().ui(InactivitySettingsUiState(InactivitySettings(), true, null, 0)) {
                InactivitySettingsUiState(it.getOrThrow(), false, null, 0)
            },
            { on -> onIo { withContext(Dispatchers.IO, SetInactivityActivate(inactivity, on)) } },
            { seconds -> onIo { withContext(Dispatchers.IO, SetInactivityTimeoutSeconds(inactivity, seconds)) } },
            { pkg -> onIo { withContext(Dispatchers.IO, SetInactivityCustomerAppPackage(inactivity, pkg!!)) } },
        )
    }

    /** Runs the main looper until [condition] holds (the stores write on the IO threads). */
    private fun until(what: String, condition: () -> Boolean) = waitUntil(0, { what }, done = condition)

    /**
     * Depth-first search returning the first view of the given type, or null when there is none.
     */
    private fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    /** Item [position] of the list in the dialog shown last, laid out. */
    private fun dialogItem(position: Int): View {
        // Takes the RecyclerView from the dialog opened last; it must be an AlertDialog.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView.first(RecyclerView::class.java)!!
        until("the list of the dialog") {
            // Measures at 1000 wide exactly and up to 2000 high, lays out, and retries until the
            // item at the position has been bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1000, list.measuredHeight)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The position is the colour's index in ColorAdapter.COLORS; a colour not in that list gives
     * -1, and the wait would run out.
     */
    private fun pickColor(color: Int) = dialogItem(ColorAdapter.COLORS.indexOf(color)).performClick()

    private fun tickerSettings(): TickerSettings = ticker.tickerDisplay.value

    @Test
    fun orientationButtonsStepTheStoredOrientationAndTheLabelFollows() {
        // The label starts from the stored default, Landscape.
        until("the label") { sidebar.textOrientation.text == "Landscape" }
        // The first action button steps back, from Landscape to Portrait; the second steps forward
        // again.
        sidebar.buttonFirstAction.performClick()
        until("the previous orientation") { sidebar.textOrientation.text == "Portrait" }
        sidebar.buttonSecondAction.performClick()
        until("the next orientation") { sidebar.textOrientation.text == "Landscape" }
        assertEquals(Orientation.LANDSCAPE, runBlocking { orientation.source.getOrientation() })
        // The version label is checked along with the orientation.
        assertEquals("1.70", sidebar.textVersion.text)
    }

    @Test
    fun tickerControlsChangeTheTickerSettings() {
        val panel = sidebar.layoutSidebarTickerSettings
        until("the ticker values") { panel.textTickerFontSize.text == TickerSettings().fontSize.toString() }
        // Switches the ticker on; the plus button then raises the font size by one.
        panel.toggleTickerReset.performClick()
        panel.buttonStylePlus.performClick()
        until("show and font size") { tickerSettings().show && tickerSettings().fontSize == TickerSettings().fontSize + 1 }
        panel.buttonDirectionLeft.performClick() // "+"
        panel.buttonDelayPlus.performClick()
        // Refresh hours rise by one and the RSS display type moves to DESCRIPTION.
        until("refresh hours and display type") {
            tickerSettings().refreshFrequencyRss == TickerSettings().refreshFrequencyRss + 1 &&
                tickerSettings().displayTypeRss == DisplayType.DESCRIPTION
        }
        until("the labels") { panel.toggleTickerReset.isChecked && panel.textRssDisplayType.text == "Description" }
        assertEquals((TickerSettings().fontSize + 1).toString(), panel.textTickerFontSize.text)
        assertEquals((TickerSettings().refreshFrequencyRss + 1).toString(), panel.textRssRefreshHours.text)

        panel.buttonFontColor.performClick()
        pickColor(Color.RED)
        until("the font colour") { tickerSettings().fontColor == Color.RED }
        // Picking a colour closes the colour dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        panel.buttonPreviewText.performClick()
        val preview = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_rss_preview)
        // The preview dialog shows the text from the flow handed to the binder.
        until("the preview text") { preview.text == "Ticker text · Title 1" }
    }

    @Test
    fun slideControlsChangeTheSlideSettings() {
        val panel = sidebar.layoutSidebarSlideSettings
        suspend fun stored() = slides.getSettingsStream().first().getOrThrow()
        // The duration shown starts at 10 seconds.
        until("the duration") { panel.trackSeconds.text.text == "10" }
        // Hours plus one gives 3600 + 10 = 3610 s; the next button moves the scale to FIT and the
        // option button turns the transition off.
        panel.trackHours.buttonIncrement.performClick()
        panel.buttonNext.performClick()
        panel.buttonOption.performClick()
        until("duration, scale and transition") {
            runBlocking { stored() } == SlideSettings(3610.seconds, SlideScale.FIT, false, -1)
        }
        // The hours field is zero-padded to two digits.
        until("the labels") { panel.trackHours.text.text == "01" && panel.label.text == "Fit" }
        assertEquals(View.VISIBLE, panel.badge.visibility)
        panel.buttonApply.performClick()
        pickColor(Color.BLUE)
        until("the background colour") { runBlocking { stored() }.bgColor == Color.BLUE }
    }

    @Test
    fun clockControlsChangeTheClockSettings() {
        val panel = sidebar.layoutSidebarClockSettings
        suspend fun stored() = clock.getSettingsStream().first().getOrThrow()
        // The clock rows stay hidden while the clock is off.
        until("the rows hidden while the clock is off") { panel.fontSizeRow.visibility == View.GONE }
        panel.toggleClock.performClick()
        // Each of the three plus buttons moves font size, position or type by one step, as the
        // expected settings below show.
        panel.buttonFormatPlus.performClick()
        panel.buttonRowPlus.performClick()
        panel.buttonTextPlus.performClick()
        until("show, size, position and type") {
            runBlocking { stored() } == ClockSettings(true, 51, -1, ClockSettings.Position.BOTTOM_LEFT, ClockSettings.Type.HRS12)
        }
        until("the labels") { panel.fontSizeText.text == "51" && panel.positionText.text == "Bottom left" }
        // With the clock on, the font size row is shown.
        assertEquals(View.VISIBLE, panel.fontSizeRow.visibility)
        panel.buttonApply.performClick()
        pickColor(Color.YELLOW)
        until("the colour") { runBlocking { stored() }.fontColor == Color.YELLOW }
    }

    @Test
    fun inactivityControlsChangeTheInactivitySettingsAndPickTheCustomerApp() {
        val shop = "com.example.shop"
        // Installs an app with a launcher activity, so the customer-app dialog has an entry to
        // pick.
        shadowOf(app.packageManager).run {
            installPackage(PackageInfo().apply {
                packageName = shop
                applicationInfo = ApplicationInfo().apply { packageName = shop; nonLocalizedLabel = "Shop" }
            })
            val main = ComponentName(shop, "$shop.Main")
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val panel = sidebar.layoutSidebarInactivitySettings
        suspend fun stored() = inactivity.getSettingsStream().first().getOrThrow()
        // The timeout starts at 30; the increment makes it 31 and the checkbox switches inactivity
        // on.
        until("the timeout") { panel.trackSeconds.text.text == "30" }
        panel.checkEnabled.performClick()
        panel.trackSeconds.buttonIncrement.performClick()
        until("on and one second more") { runBlocking { stored() } == InactivitySettings(true, 31, null) }
        panel.buttonApply.performClick()
        // Picks the first entry, which is expected to be the installed app.
        dialogItem(0).performClick()
        until("the customer app") { runBlocking { stored() }.customerAppPackage == shop }
        // Once chosen, the apply button shows the app's label.
        until("the labels") { panel.checkEnabled.isChecked && panel.trackSeconds.text.text == "31" && panel.buttonApply.text == "Shop" }
    }

    @Test
    fun manageScreenChangesRowsWeightsAndTheCurrentRowsTracks() {
        runBlocking(Dispatchers.IO) {
            // Row 1 exists before the two slides are created.
            playlist.rowDao.insertRow(RowEntity(1, 1, true))
            playlist.createNewSlidesAndTracks(listOf("a.jpg", "b.jpg"))
        }
        // The second tab switches the sidebar to the manage screen.
        sidebar.tabsSidebar.getTabAt(1)!!.select()
        assertEquals(1, sidebar.switcherSidebar.displayedChild)
        val panel = sidebar.layoutSidebarManageScreen
        // The next button adds a row and the option button removes one, as the count label shows.
        panel.buttonNext.performClick()
        until("a second row") { panel.countText.text == "2" }
        panel.buttonOption.performClick()
        until("one row again") { panel.countText.text == "1" }

        panel.buttonRows.performClick()
        // Weight up in row 1's dialog item raises its stored weight to 2.
        dialogItem(0).findViewById<View>(R.id.button_row_weight_up).performClick()
        until("the weight") { runBlocking { playlist.getRow(1) }?.weight == 2 }

        until("the tracks of row 1") { panel.container.childCount == 2 }
        panel.buttonPlaylist.performClick()
        // Promotes b, the second item, so b becomes first in the panel and a moves to the second
        // place in the dialog.
        dialogItem(1).findViewById<View>(R.id.button_track_promote).performClick()
        until("b promoted") { (panel.container.getChildAt(0) as TextView).text.contains("b.jpg") }
        until("a second in the dialog") {
            dialogItem(1).findViewById<TextView>(R.id.text_label_slide_name).text == "a.jpg"
        }
        // Unticking a disables its track in row 1.
        dialogItem(1).findViewById<View>(R.id.checkbox_track_enabled).performClick()
        until("a off") {
            runBlocking { playlist.trackDao.observeByRowNumber(1).first() }.single { it.slide.fileName == "a.jpg" }.track.enabled.not()
        }
    }

    @Test
    fun pairRemoteShowsTheDeviceQrCodeUntilARemoteConnects() {
        // The click must have called the pairing callback.
        sidebar.buttonPairRemote.performClick()
        assertTrue(pairing)
        val dialog = ShadowDialog.getLatestDialog()
        val qr = dialog.findViewById<ImageView>(R.id.image_remote_qr)
        until("the QR code") { (qr.drawable as? BitmapDrawable)?.bitmap != null }
        // Any value on remoteEvents counts as a connected remote and closes the dialog and the
        // menu.
        remoteEvents.tryEmit("remote")
        until("the dialog closed") { !dialog.isShowing && !menuVisible.value }
    }

    @Test
    fun debugModeCheckBoxSwitchesDebugModeAndClosesTheMenu() {
        // Switching debug mode on also hides the menu.
        sidebar.buttonDebugMode.performClick()
        until("debug mode on") { sidebar.buttonDebugMode.isChecked }
        assertFalse(menuVisible.value)
        sidebar.buttonDebugMode.performClick()
        until("debug mode off") { !sidebar.buttonDebugMode.isChecked }
    }
}
