package app.ticker

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Keeps touches off the ticker strip that [adapter] fills: only the scroll loop moves it. */
class TickerScrollListener(@Suppress("UNUSED_PARAMETER") adapter: TickerAdapter) : RecyclerView.SimpleOnItemTouchListener() {
    /**
     * Returning true claims every gesture, so neither the rows nor the list react to touch.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
}
