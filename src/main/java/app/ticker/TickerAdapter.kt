/*
 * Feeds a RecyclerView a strip of identical items, each a TextView showing displayText styled from
 * TickerSettings. The item count is fixed at loopSize times repeatCount, and binding ignores
 * position, so every row looks the same.
 */
package app.ticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.wybor.digitalsignagemepl.R

class TickerAdapter(
    private val settings: TickerSettings,
    val recyclerView: RecyclerView,
    private val displayText: String,
) : RecyclerView.Adapter<TickerAdapter.TickerViewHolder>() {

    private val loopSize: Int = 30
    private var repeatCount: Int = 5
    private val doubleLoopSize: Int = loopSize * 2

    /** Where the strip starts: its first item. */
    val scrollPosition: Int = 0

    inner class TickerViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)

    /**
     * With loopSize 30 and repeatCount 5, this gives 150 items.
     */
    override fun getItemCount(): Int = loopSize * repeatCount

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TickerViewHolder {

        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_ticker,
                parent,
                false
            )

        return TickerViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: TickerViewHolder,
        position: Int
    ) {
        // The root view of item_ticker must be a TextView, or this cast throws during binding.
        val textView = holder.itemView as TextView

        // TextView reads this float in sp units.
        textView.textSize = settings.fontSize.toFloat()
        textView.setTextColor(settings.fontColor)
        textView.setBackgroundColor(settings.bgColor)
        textView.text = displayText
    }
}
