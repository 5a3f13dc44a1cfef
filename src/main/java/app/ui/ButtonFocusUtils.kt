package app.ui

import android.content.Context
import android.view.View
import app.focus.FocusEffects

/** The focus highlight of the playlist dialog's buttons: the sidebar's ([FocusEffects]). */
object ButtonFocusUtils {
    @JvmStatic
    fun createButtonFocusListener(context: Context): View.OnFocusChangeListener = FocusEffects.create(context)
}
