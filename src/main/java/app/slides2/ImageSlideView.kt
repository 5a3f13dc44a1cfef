package app.slides2

import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.debug.DebugModeState
import app.debug.DebugModeType
import com.ensody.reactivestate.autoRun
import com.ensody.reactivestate.get
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettings
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideScale
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one image file, scaled as the slide settings say (fill, fit or zoom) over the slide
 * background, faded in when transitions are on. It is ready once the file is decoded; a file that
 * does not decode is a play error. Its timer is the row's ([SlidesPlayer.releaseSlide]).
 */
class ImageSlideView(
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
     * The when must cover every SlideScale constant, so adding a constant fails to compile until
     * it is mapped here.
     */
    override fun createView(): View = ImageView(context).apply {
        scaleType = when (slideSettings.scale) {
            SlideScale.FILL -> ImageView.ScaleType.FIT_XY
            SlideScale.FIT -> ImageView.ScaleType.FIT_CENTER
            SlideScale.ZOOM -> ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun onInit() {
        scope.launch {
            // Decoding runs on the IO dispatcher so a large file does not block the main thread.
            // The bitmap is decoded at full size.
            val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.path) }
            // BitmapFactory returns null for a file it cannot decode. Then only onError runs and
            // onReady is never called.
            if (bitmap == null) return@launch onError(IOException("cannot decode ${file.name}"))
            (view as ImageView).setImageBitmap(bitmap)
            // Started only after a successful decode, so the debug text can show the bitmap size.
            // It is rewritten whenever debug mode changes.
            scope.autoRun {
                val debug = get(debugModeState).type == DebugModeType.ON
                debugTextView.text = if (debug) "${file.name} ${bitmap.width}x${bitmap.height} ${slideSettings.scale}" else null
            }
            // Called after the bitmap is set, so the image is already in place when the slide is
            // shown.
            onReady()
        }
    }

    override fun refresh() {
        if (slideSettings.transition) {
            view.alpha = 0f
            view.animate().alpha(1f).duration = shortAnimTime.toLong()
        }
    }

    override fun onRelease() = Unit
}
