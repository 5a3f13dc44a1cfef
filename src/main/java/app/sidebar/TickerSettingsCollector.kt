/*
 * Copies the ticker settings into the views of the ticker binding. The state is read through the
 * Resolver, and each call rewrites every shown value from the latest tickerSettings, so nothing is
 * kept between calls.
 */
package app.sidebar

import app.databinding.TickerSettingsBinding
import app.home.TickerSettingsUiState
import com.ensody.reactivestate.Resolver
import com.ensody.reactivestate.get
import `in`.wybor.digitalsignagemepl.R
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows the ticker settings in the sidebar's ticker panel each time they change: the two toggles,
 * the colour buttons and the values beside the plus / minus buttons.
 */
class TickerSettingsCollector(
    private val tickerSettingsUiStateF: StateFlow<TickerSettingsUiState>,
    private val bindingTicker: TickerSettingsBinding,
) : (Resolver) -> Unit {
    override fun invoke(resolver: Resolver) {
        // Reading through resolver.get registers tickerSettingsUiStateF as a dependency of this
        // call.
        val settings = resolver.get(tickerSettingsUiStateF).tickerSettings
        val resources = bindingTicker.root.resources
        with(bindingTicker) {
            toggleTickerReset.isChecked = settings.show
            textTickerFontSize.text = settings.fontSize.toString()
            textTickerSpeed.text = settings.speed.toString()
            // The stored colour ints are applied directly as background colours.
            buttonFontColor.setBackgroundColor(settings.fontColor)
            buttonBgColor.setBackgroundColor(settings.bgColor)
            toggleTickerSpeed.isChecked = settings.showRss
            textRssEntries.text = settings.numEntriesRss.toString()
            // Labels are looked up by enum ordinal, so each string array must list its labels in
            // the enum's declaration order and have at least one entry per constant, or the lookup
            // throws ArrayIndexOutOfBoundsException.
            textRssDisplayType.text =
                resources.getStringArray(R.array.labels_rss_display_type)[settings.displayTypeRss.ordinal]
            textRssTextDisplayType.text =
                resources.getStringArray(R.array.labels_rss_text_display_type)[settings.tickerTextDisplayTypeRss.ordinal]
            textRssRefreshHours.text = settings.refreshFrequencyRss.toString()
        }
    }
}
