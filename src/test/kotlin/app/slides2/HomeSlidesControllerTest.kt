/*
 * Drives HomeSlidesController through state flows the test owns, then reads back what the home
 * layout's views show. Each image slide's id is also its pixel width, so shownWidth tells which
 * slide a row has on screen. Tests set the rows with play, then either run the main looper with
 * waitFor or move Robolectric's clock with advance. The controller is built once in init with the
 * activity, the multi-slides layout of a detached binding and a MainScope, and it lives until stop
 * cancels that scope. All slide timing rests on the 5-second duration set in slideSettings.
 */
package app.slides2

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.room.Room
import app.clock.ClockSettings
import app.debug.DebugModeState
import app.debug.DebugModeType
import app.home.ClockSettingsUiState
import app.home.MultiRowsUiState
import app.home.SlideSettingsUiState
import app.home.TickerSettingsUiState
import app.rows.RowEntity
import app.slides.SlideEntity
import app.ticker.TickerRepository
import app.ticker.TickerSettings
import app.tracks.NewTrack
import databinding.ActivityHomeBinding
import databinding.LayoutRowBinding
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.data.AppDatabase
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettings
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideScale
import `in`.wybor.digitalsignagemepl.ui.home.HomeActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.waitUntil

/**
 * The slide player on the home screen's views, fed with flows made here in the places of the view
 * model's (as OnCreateFlowCollector hands them in).
 */
@RunWith(RobolectricTestRunner::class)
class HomeSlidesControllerTest {
    /**
     * The activity is only built, not created. It serves as the Context, the source of strings and
     * the layout inflater, but the binding below is never attached to it, so tests measure and lay
     * out views by hand.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).get()
    private val binding = ActivityHomeBinding.inflate(activity.layoutInflater)
    /**
     * MainScope runs on the main dispatcher, which under Robolectric is the paused main looper, so
     * the controller's collectors only move on when a test idles the looper.
     */
    private val scope = MainScope()
    /**
     * The starting state carries no row list; the first test expects it to show the loading
     * message.
     */
    private val multiRows = MutableStateFlow(MultiRowsUiState(null, true, 5))
    private val ticker = MutableStateFlow(TickerSettingsUiState())
    private val tickerText = MutableStateFlow<String?>(null)
    /**
     * The 5-second duration here is the span that advance(4) followed by advance(1) straddles in
     * the timing tests.
     */
    private val slideSettings = MutableStateFlow(SlideSettingsUiState(SlideSettings(5.seconds, SlideScale.FIT, false, -1), false, null, 0))
    private val paused = MutableStateFlow(false)
    private val debugMode = MutableStateFlow(DebugModeState())
    private val clock = MutableStateFlow(ClockSettingsUiState())
    private val slides = binding.layoutMultiSlides

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below every flow it passes. No field keeps the controller; it works only through the
     * flows and views it is given.
     */
    init {
        HomeSlidesController(
            activity, slides, scope, multiRows, ticker, tickerText, slideSettings, paused,
            MutableStateFlow(false), MutableStateFlow(false), debugMode, clock
        )
    }

    /**
     * Cancelling the scope ends the controller's collectors, so none of them outlive the test.
     */
    @After
    fun stop() = scope.cancel()

    /** An image file of the given width in the app's digisign directory. */
    private fun image(name: String, width: Int) = SlideEntity(width, name, false).also {
        // The PNG is width by 4 pixels, written into the directory the controller reads slide
        // files from.
        ImageIO.write(BufferedImage(width, 4, BufferedImage.TYPE_INT_RGB), "png", File(activity.getDir("digisign", Context.MODE_PRIVATE), name))
    }

    /** A video slide whose file is no video, in the app's digisign directory. */
    private fun brokenVideo(id: Int, name: String) = SlideEntity(id, name, true).also {
        // Plain text under a video name, so the player cannot prepare it.
        File(activity.getDir("digisign", Context.MODE_PRIVATE), name).writeText("no video")
    }

    private fun play(vararg rows: Pair<RowEntity, List<SlideEntity>>) {
        // Each call replaces the whole row list, as a new emission of the view model's state
        // would.
        multiRows.value = MultiRowsUiState(rows.toList(), false, 0)
    }

    /**
     * Runs the main looper until [done] holds (images decode off the main thread), moving the clock
     * on by [stepMillis] each time (ExoPlayer's own thread waits for the clock).
     */
    private fun waitFor(stepMillis: Long = 0, done: () -> Boolean) = waitUntil(stepMillis, done = done)

    /**
     * Rows are the list's children in order, so index 0 is the first pair passed to play.
     */
    private fun row(index: Int) = LayoutRowBinding.bind(slides.columnMultiRowsList.getChildAt(index))

    /** The width of the image the row shows, or null while it shows its status column. */
    private fun shownWidth(index: Int): Int? = row(index).takeIf { it.switcherRow.currentView.id == R.id.frame_slide }
        ?.frameSlide?.getChildAt(0)?.let { ((it as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.width }

    /**
     * idleFor moves Robolectric's clock forward and runs every main-looper task that falls due in
     * that span, including the slide timers.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun rowsShareTheHeightByWeightAndEachShowsItsFirstSlide() {
        // Idling once lets the controller collect the starting state before any rows exist.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.message_loading_slides), slides.textStatusTitle.text)
        play(RowEntity(1, 1, false) to listOf(image("a.png", 10), image("b.png", 11)), RowEntity(2, 2, false) to listOf(image("c.png", 12)))
        waitFor { shownWidth(0) != null && shownWidth(1) != null }
        assertEquals(listOf(10, 12), listOf(shownWidth(0), shownWidth(1)))
        // With row weights of 1 and 2, the 900 pixels split into 900 / 3 = 300 and 2 × 900 / 3 =
        // 600.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 400, 900)
        assertEquals(listOf(300, 600), listOf(row(0).root.height, row(1).root.height))
    }

    @Test
    fun anImageStaysForTheSlideDurationThenTheNextShowsUnlessPaused() {
        play(RowEntity(1, 1, false) to listOf(image("a.png", 10), image("b.png", 11)))
        waitFor { shownWidth(0) == 10 }
        // No clock time has passed since a.png appeared. Four seconds leave it up, and the fifth
        // reaches the 5-second duration, so the row switches to b.png.
        advance(4)
        assertEquals(10, shownWidth(0))
        advance(1)
        waitFor { shownWidth(0) == 11 }
        // While paused, ten seconds (twice the duration) pass without a change.
        paused.value = true
        waitFor { shownWidth(0) == 11 }
        advance(10)
        assertEquals(11, shownWidth(0))
        paused.value = false
        waitFor { shownWidth(0) == 11 }
        // After resuming, one full duration brings the two-slide row back round to a.png.
        advance(5)
        waitFor { shownWidth(0) == 10 }
    }

    @Test
    fun aSlideReplacedBeforeItIsReadyLeavesOnlyTheCurrentSlideInTheFrame() {
        play(RowEntity(1, 1, false) to listOf(image("a.png", 10), brokenVideo(2, "v.mp4")))
        waitFor { shownWidth(0) == 10 }
        // The row moves on to the video, which cannot get ready while the clock stands still; then
        // the slide list and the current file change.
        advance(5)
        // The new list drops both old slides while the video is still preparing.
        play(RowEntity(1, 1, false) to listOf(image("b.png", 11)))
        waitFor { shownWidth(0) == 11 }
        advance(1)
        assertEquals(11, shownWidth(0))
        // A single child means the unready video's view was removed rather than left beneath the
        // image.
        assertEquals(1, row(0).frameSlide.childCount)
    }

    @Test
    fun aDisabledTracksSlideIsSkipped() = runBlocking {
        // Room queries run on the test thread here, hence allowMainThreadQueries; the in-memory
        // database leaves nothing behind.
        val database = Room.inMemoryDatabaseBuilder(activity, AppDatabase::class.java).allowMainThreadQueries().build()
        database.rowDao().insertRow(RowEntity(1, 1, false))
        listOf(image("a.png", 10), image("b.png", 11), image("c.png", 12)).forEachIndexed { position, slide ->
            database.slideDao().insert(slide)
            // Each slide gets a track at its position in row 1. Only b.png, whose id is 11, gets
            // the last flag false.
            database.trackDao().insert(NewTrack(1, position, slide.id, slide.id != 11))
        }
        // The list handed to play is the first emission of the DAO's flow for row 1.
        play(RowEntity(1, 1, false) to database.slideDao().slidesFor(1).first())
        database.close()
        waitFor { shownWidth(0) == 10 }
        advance(5)
        // Five seconds after a.png, the row shows c.png (width 12) and never b.png.
        waitFor { shownWidth(0) == 12 }
    }

    @Test
    fun noSlidesShowsTheNoSlidesPanel() {
        // Calling play with no rows gives an empty list, which differs from the starting null
        // list.
        play()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.column_multi_rows_status, slides.statusSwitcher.currentView.id)
        assertEquals(activity.getString(R.string.label_no_slides), slides.textStatusTitle.text)
        assertEquals(View.GONE, slides.loadingIndicator.visibility)
    }

    @Test
    fun aVideoThatCannotPlayShowsAnErrorAndTheRowMovesOn() {
        play(RowEntity(1, 1, true) to listOf(brokenVideo(1, "broken.mp4"), image("b.png", 11)))
        // Stepping the clock 20 ms on each looper pass lets the player's own thread reach the
        // failure. The child-count check makes sure row(0) exists before it is read.
        waitFor(20) { slides.columnMultiRowsList.childCount == 1 && row(0).textSlidesStatusTitle.text == activity.getString(R.string.error_playing_file) }
        // The subtitle names the file that failed.
        assertEquals("broken.mp4", row(0).textSlidesStatusSubtitle.text)
        // After the slide duration, the row moves on to b.png.
        advance(5)
        waitFor { shownWidth(0) == 11 }
    }

    @Test
    fun debugModeShowsTheMemoryLabelAndTheSlideDebugText() {
        play(RowEntity(1, 1, false) to listOf(image("a.png", 10)))
        waitFor { shownWidth(0) == 10 }
        // Debug mode on shows a per-row text that starts with the current file name, and a memory
        // label that starts with RAM.
        debugMode.value = DebugModeState(null, DebugModeType.ON, false)
        waitFor { row(0).textDebugRow.text.startsWith("a.png") }
        assertEquals(View.VISIBLE, slides.memoryInfoView.visibility)
        assertTrue(slides.memoryInfoView.text.startsWith("RAM"))
        // The default state turns debug mode off again, which hides the memory label and clears
        // the row text.
        debugMode.value = DebugModeState()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, slides.memoryInfoView.visibility)
        assertEquals("", row(0).textDebugRow.text.toString())
    }

    @Test
    fun theClockShowsInTheSetCornerAndFormatAndHidesWhenOff() {
        clock.value = ClockSettingsUiState(ClockSettings(true, 40, -1, ClockSettings.Position.BOTTOM_LEFT, ClockSettings.Type.HRS12), false, null, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val textClock = slides.textClockMultiRows
        assertEquals(View.VISIBLE, textClock.visibility)
        // Only the four edge bits are compared, so other gravity flags the view may carry do not
        // matter.
        assertEquals(Gravity.LEFT or Gravity.BOTTOM, textClock.gravity and (Gravity.LEFT or Gravity.BOTTOM or Gravity.RIGHT or Gravity.TOP))
        // The 12-hour type puts its pattern even into the 24-hour format, which TextClock uses
        // when the system is in 24-hour mode.
        assertEquals("hh:mm a", textClock.format24Hour)
        // Turning the clock off hides it, whatever position and type are set.
        clock.value = ClockSettingsUiState(ClockSettings(false, 40, -1, ClockSettings.Position.TOP_RIGHT, ClockSettings.Type.HRS24), false, null, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, textClock.visibility)
    }

    @Test
    fun theTickerShowsTheSetTextAndHidesWhenOff() {
        fun tickerOn(show: Boolean) = TickerSettingsUiState(
            TickerSettings(show, 20, -1, -16777216, "News", 3, false, null, 5, TickerRepository.DEFAULT_DISPLAY_TYPE, TickerRepository.DEFAULT_TEXT_DISPLAY_TYPE, 1),
            false, null, 0
        )
        // The settings and the text to scroll come in on separate flows, and both are set before
        // the looper runs.
        ticker.value = tickerOn(true)
        tickerText.value = "News"
        shadowOf(Looper.getMainLooper()).idle()
        val strip = slides.layoutTicker.rvTicker
        assertEquals(View.VISIBLE, strip.visibility)
        // The binding has no window, so the strip is measured and laid out by hand before its
        // first child is read.
        strip.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        strip.layout(0, 0, 400, 50)
        assertEquals("News", (strip.getChildAt(0) as TextView).text)
        ticker.value = tickerOn(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, strip.visibility)
    }
}
