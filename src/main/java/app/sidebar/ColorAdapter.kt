/*
 * Lays out the fixed COLORS palette as square buttons: onCreateViewHolder builds each button in
 * code at the swatch size, and onBindViewHolder tints it, marks the one equal to selectedColor and
 * wires its click. The selection is fixed at construction, so a different selection needs a new
 * adapter.
 */
package app.sidebar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.focus.FocusEffects
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import `in`.wybor.digitalsignagemepl.R

/**
 * The swatches of the colour picker (ColorPickerDialog), one button each; the selected colour is
 * marked with a tick, and a click reports the colour to [onSelect].
 */
class ColorAdapter(
    private val selectedColor: Int,
    private val onSelect: (Int) -> Unit,
) : RecyclerView.Adapter<ColorAdapter.SwatchHolder>() {

    /**
     * Holds the button with its concrete type so binding can set tint and text without casting.
     */
    class SwatchHolder(val button: MaterialButton) : RecyclerView.ViewHolder(button)

    override fun getItemCount() = COLORS.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwatchHolder {
        // The one dimension is used for both width and height, so every swatch is square.
        val size = parent.resources.getDimensionPixelSize(R.dimen.size_color_swatch)
        val button = MaterialButton(parent.context).apply {
            layoutParams = FlexboxLayoutManager.LayoutParams(size, size)
            // Clears the button's minimum width, insets and padding so that it stays at exactly
            // size by size.
            minimumWidth = 0
            minWidth = 0
            insetTop = 0
            insetBottom = 0
            setPadding(0, 0, 0, 0)
            onFocusChangeListener = FocusEffects.create(parent.context)
        }
        return SwatchHolder(button)
    }

    override fun onBindViewHolder(holder: SwatchHolder, position: Int) {
        val color = COLORS[position]
        with(holder.button) {
            backgroundTintList = ColorStateList.valueOf(color)
            // A tick that stays readable on light and dark swatches.
            setTextColor(if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE)
            // Compared as exact ints, so a selectedColor not in COLORS marks nothing; the empty
            // text clears a tick left on a recycled button.
            text = if (color == selectedColor) context.getString(R.string.label_color_selected) else ""
            // Set again on every bind so a recycled button reports its new colour, not the one it
            // showed before.
            setOnClickListener { onSelect(color) }
        }
    }

    companion object {
        /** The colours offered (opaque ARGB). */
        val COLORS = intArrayOf(
            Color.WHITE, Color.LTGRAY, Color.GRAY, Color.DKGRAY, Color.BLACK, 0xFF800000.toInt(),
            Color.RED, 0xFFFF8000.toInt(), Color.YELLOW, Color.GREEN, 0xFF008000.toInt(), Color.CYAN,
            Color.BLUE, 0xFF000080.toInt(), 0xFF800080.toInt(), Color.MAGENTA,
        )
    }
}
