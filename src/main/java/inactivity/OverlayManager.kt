package inactivity

import android.annotation.SuppressLint
import android.app.Service
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager

/**
 * The inactivity service's window over the customer app: one pixel that takes no focus and is
 * told of every touch outside it (ACTION_OUTSIDE), each reported to [onUserInteraction].
 * The service removes [overlayView] from [windowManager] when it stops.
 */
@SuppressLint("ClickableViewAccessibility")
class OverlayManager(service: Service, onUserInteraction: () -> Unit) {
    val windowManager = service.getSystemService(Service.WINDOW_SERVICE) as WindowManager
    val overlayView = View(service).apply {
        setOnTouchListener { _, _ ->
            onUserInteraction()
            // Returning false leaves the event unconsumed; the listener only reports it.
            false
        }
    }

    init {
        // Apps may not use TYPE_PHONE from Android O onwards, so the window type is chosen by SDK
        // level.
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE
        // A 1 by 1 window covers almost nothing, and FLAG_NOT_FOCUSABLE keeps key input with the
        // app beneath.
        val params = WindowManager.LayoutParams(
            1, 1, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        windowManager.addView(overlayView, params)
    }
}
