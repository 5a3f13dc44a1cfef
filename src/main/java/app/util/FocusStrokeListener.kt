/*
 * Marks focus on a MaterialButton with a stroke. When the button gains focus, the color attribute
 * is resolved against the context and the focused stroke width is applied; when it loses focus,
 * the width drops to zero.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.google.android.material.color.MaterialColors
import com.google.android.material.button.MaterialButton
import `in`.wybor.digitalsignagemepl.R

class FocusStrokeListener(
    private val context: Context,
    private val color: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        view: View,
        hasFocus: Boolean
    ) {
        // Attach only to MaterialButtons, since any other view makes this cast throw.
        val button = view as MaterialButton
        when (hasFocus) {
            true -> {
                // Black is used when the theme lacks the attribute.
                button.strokeColor = MaterialColors.getColor(
                    context,
                    color,
                    Color.BLACK
                )
                    .let {
                        ColorStateList.valueOf(
                            it
                        )
                    }
                button.setStrokeWidthResource(
                    R.dimen.stroke_button_focused
                )
            }
            else -> {
                button.strokeWidth = 0
            }
        }
    }
}
