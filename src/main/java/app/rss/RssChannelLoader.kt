/*
 * Loads one channel by fetching XML from url, then parsing it.
 */
package app.rss

class RssChannelLoader(
    private val parser: RssParser,
    private val url: String
) {

    suspend fun load(): RssChannel {
        val input = parser.fetcher.fetchXml(url)
        return parser.feedParser.parse(input)
    }
}
