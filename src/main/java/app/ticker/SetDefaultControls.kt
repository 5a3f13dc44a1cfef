/*
 * Derives ticker and RSS visibility from which content is stored. Custom text alone shows the
 * ticker without RSS. RSS alone shows both with the text type OFF. Both present shows everything
 * with the default text type. Neither hides both. Only null counts as absent.
 */
package app.ticker

class SetDefaultControls(private val repository: TickerRepository) {
    suspend operator fun invoke() {
        // Determine defaults based on current content presence (None/Custom/RSS)
        val ds = repository.dataSource
        val hasCustom = ds.getTickerText() != null
        val hasRss = ds.getUrlRss() != null
        when {
            hasCustom -> { // Custom text present
                repository.setTickerShow(true)
                if (hasRss) {
                    repository.setShowRss(true)
                    ds.setTickerTextDisplayRssType(TickerRepository.DEFAULT_TEXT_DISPLAY_TYPE)
                } else {
                    repository.setShowRss(false)
                }
            }
            hasRss -> { // Only RSS present
                repository.setTickerShow(true)
                repository.setShowRss(true)
                // OFF because no custom text is stored to display.
                ds.setTickerTextDisplayRssType(TickerTextDisplayType.OFF)
            }
            else -> { // Neither present
                repository.setTickerShow(false)
                repository.setShowRss(false)
            }
        }
    }
}
