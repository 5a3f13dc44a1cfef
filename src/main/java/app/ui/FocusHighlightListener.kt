package app.ui

import android.content.Context
import android.view.View
import app.focus.FocusEffects

/** The focus highlight of the row-weight buttons: the sidebar's ([FocusEffects]). */
object FocusHighlightListener {
    @JvmStatic
    fun create(context: Context): View.OnFocusChangeListener = FocusEffects.create(context)
}
