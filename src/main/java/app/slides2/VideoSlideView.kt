/*
 * Plays one video file through ExoPlayer in a PlayerView as a kind of SlideView. createView must
 * run first, since onInit and onRelease cast view to PlayerView. onInit builds and prepares the
 * player and attaches a start listener that calls onReady once the video is ready. refresh swaps
 * that listener for an end listener that calls onFinished when playback ends and starts playback
 * unless paused. Player errors go to onError, and unless paused, an error job releases the player
 * after errorDelay and reports the slide finished.
 */
package app.slides2

import android.net.Uri
import android.util.Xml
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.util.DebugTextViewHelper
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import app.di.AppModule
import com.ensody.reactivestate.autoRun
import com.ensody.reactivestate.get
import app.debug.DebugModeType
import timber.log.Timber

import app.debug.DebugModeState

import `in`.wybor.digitalsignagemepl.R

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.xmlpull.v1.XmlPullParser

import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettings

class VideoSlideView(
    layout: FrameLayout,
    scope: CoroutineScope,
    slideSettings: SlideSettings,
    file: File,
    paused: Boolean,
    loop: Boolean,
    onReady: () -> Unit,
    onError: (Exception) -> Unit,
    onFinished: () -> Unit,
    debugTextView: TextView,
    debugModeStateF: StateFlow<DebugModeState>
) : SlideView(layout, scope, slideSettings, file, paused, loop, onReady, onError, onFinished, debugTextView, debugModeStateF) {

    /**
     * Null before onInit and after onRelease, which is why every use goes through a safe call.
     */
    var player: ExoPlayer? = null
    /**
     * At most one pending error job; startErrorJob cancels the previous one before launching
     * another.
     */
    var errorJob: Job? = null
    var debugTextViewHelper: DebugTextViewHelper? = null

    // store listeners to remove later
    var startListener: Player.Listener? = null
    var endListener: Player.Listener? = null

    /**
     * Listeners are removed and the debug helper stopped before release so no callback reaches a
     * released player; each field is nulled, so a second call does no further work.
     */
    override fun onRelease() {
        // stop debug text updates
        debugTextViewHelper?.stop()
        debugTextViewHelper = null

        // remove listeners
        startListener?.let { player?.removeListener(it) }
        startListener = null
        endListener?.let { player?.removeListener(it) }
        endListener = null

        // detach and release the player
        (view as PlayerView).player = null
        player?.release()
        player = null
    }

    override fun createView(): View {
        val useTextureView = AppModule.isModel960
        Timber.d("useTextureView:${useTextureView}")

        // When the flag is set, the view is built with attributes read from R.xml.player_view
        // instead of defaults.
        val attributeSet = if (useTextureView) {
            val parser: XmlPullParser = context.resources.getXml(R.xml.player_view)
            try {
                // next then nextTag move the parser onto the root element's start tag so
                // asAttributeSet reads that element's attributes; on failure the parser is used
                // wherever it stopped.
                parser.next()
                parser.nextTag()
            } catch (e: Exception) {
                Timber.e(e)
            }
            Xml.asAttributeSet(parser)
        } else null

        val v = PlayerView(context, attributeSet)
        v.useController = false
        // Maps by ordinal: 0 fills and stretches, 1 fits inside with bars, 2 zooms and crops. Any
        // further ordinal throws, so a new scale constant needs its own branch here.
        v.resizeMode = when (slideSettings.scale.ordinal) {
            0 -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            1 -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            2 -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else -> throw NoWhenBranchMatchedException()
        }
        return v
    }

    override fun onInit() {
        startListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    // onReady is skipped once the slide's scope is cancelled, so a torn-down slide
                    // never reports ready.
                    if (scope.isActive) onReady()
                }
            }

            // Errors before refresh only reach onError; the delayed release starts in refresh
            // instead.
            override fun onPlayerError(error: PlaybackException) { onError(error) }
        }

        player = ExoPlayer.Builder(context).build().also { newPlayer ->
            startListener?.let { newPlayer.addListener(it) }
            (view as PlayerView).player = newPlayer
        }
        (view as PlayerView).videoSurfaceView?.javaClass?.name?.let { name ->
            Timber.d(name)
        }

        val file = this.file
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.fromFile(file))
            .build()

        Timber.i("exoPlayer.setMediaItem(mediaItem): \nmediaItem.localConfiguration?.uri:\n${mediaItem.localConfiguration?.uri}")
        player?.setMediaItem(mediaItem)
        // With REPEAT_MODE_ONE the item restarts, so STATE_ENDED is not reached and onFinished
        // never fires while looping.
        if (loop) player?.repeatMode = Player.REPEAT_MODE_ONE
        // prepare only buffers: playWhenReady stays false until refresh sets it, so the slide can
        // be ready without playing.
        player?.prepare()
        if (player != null) debugTextViewHelper = DebugTextViewHelper(player!!, debugTextView)
        // ExoPlayer's debug text in the row while debug mode is on.
        scope.autoRun { if (get(debugModeState).type == DebugModeType.ON) debugTextViewHelper?.start() else debugTextViewHelper?.stop() }
    }

    /**
     * Called after onInit; if the player is still null, every step here is skipped by the safe
     * calls.
     */
    override fun refresh() {
        endListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) onFinished()
            }

            override fun onPlayerError(error: PlaybackException) {
                onError(error)
                startErrorJob()
            }
        }

        // remove start listener, add end listener
        startListener?.let {
            player?.removeListener(it)
            startListener = null
        }
        endListener?.let { player?.addListener(it) }

        // A non-null playerError means preparation already failed, so playback is not started and
        // the error job takes over.
        if (player?.playerError == null) {
            player?.playWhenReady = !paused
        } else startErrorJob()
    }

    fun startErrorJob() {
        errorJob?.cancel()
        // While paused no job is launched, so a failed paused slide stays on screen until refresh
        // runs again unpaused.
        if (!paused) {
            errorJob = scope.launch {
                delay(errorDelay)
                // Re-checked after the delay so a slide whose scope was cancelled meanwhile
                // neither releases nor reports finished.
                if (scope.isActive) {
                    onRelease()
                    onFinished()
                }
            }
        }
    }
}
