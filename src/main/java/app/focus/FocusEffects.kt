package app.focus

import android.content.Context
import android.view.View
import app.util.FocusStrokeListener
import `in`.wybor.digitalsignagemepl.R

/** The focus highlight of the sidebar's buttons: a stroke in the theme's colorSurfaceVariant. */
object FocusEffects {
    /**
     * JvmStatic lets Java call FocusEffects.create(context) directly. Each call returns a new
     * listener.
     */
    @JvmStatic
    fun create(context: Context): View.OnFocusChangeListener = FocusStrokeListener(context, R.attr.colorSurfaceVariant)
}
