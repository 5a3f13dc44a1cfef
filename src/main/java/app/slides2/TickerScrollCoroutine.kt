/*
 * Sets up a horizontal RecyclerView ticker for the given text and, unless paused, keeps scrolling
 * it right 50 pixels at a time until cancelled. The duration of each step comes from font size and
 * speed settings. Each loop waits that same duration, so steps run back to back.
 */
package app.slides2

import android.content.Context
import android.util.TypedValue
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ticker.TickerSettings
import app.ticker.TickerAdapter
import app.ticker.TickerScrollListener
import kotlinx.coroutines.delay

internal suspend fun tickerScrollCoroutine(
    tickerSettings: TickerSettings,
    context: Context,
    tickerController: TickerController,
    text: String,
    paused: Boolean
) {
    // Calculate tick speed from speed in ms
    val tickerSizePx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        tickerSettings.fontSize.toFloat(),
        context.resources.displayMetrics
    )
    // Milliseconds per 50 px step. A larger font or a higher speed shortens it, e.g. speed 1000
    // with a 25 px font gives 50 / 25 / 1 = 2 ms.
    val tickSpeed = (50f / tickerSizePx / (tickerSettings.speed / 1000f)).toInt()
    val adapter = TickerAdapter(tickerSettings, tickerController.recyclerView, text)
    val layout = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    tickerController.recyclerView.adapter = adapter
    tickerController.recyclerView.layoutManager = layout
    // Scrolling starts from the position the adapter holds.
    adapter.recyclerView.smoothScrollToPosition(adapter.scrollPosition)
    adapter.recyclerView.addOnItemTouchListener(TickerScrollListener(adapter))
    // A paused ticker gets only the initial scroll to the adapter position, with no
    // auto-scroll loop.
    if (paused) return
    while (true) {
        // Steps are issued only while content remains to the right; at the end the loop keeps
        // polling every tickSpeed ms.
        if (tickerController.recyclerView.canScrollHorizontally(1))
            tickerController.recyclerView.smoothScrollBy(50, 0, LinearInterpolator(), tickSpeed)
        delay(tickSpeed.toLong())
    }
}
