/*
 * Checks how TickerRepository stores and reads its settings through a DataStore file in a
 * temporary folder. Values are bounded on write, display types step round in a cycle, and empty or
 * unreadable stores read as defaults. Settings are read back by wrapping the repository's
 * preferences flow in TickerSettingsFlow and TickerStateFlow and taking the first value.
 */
package app.ticker

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TickerRepositoryTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    /**
     * Each repository needs its own file name, since DataStore allows only one active instance per
     * file in a process.
     */
    private fun repository(file: String = "x.preferences_pb") = TickerRepository(
        RuntimeEnvironment.getApplication(),
        TickerDataSource(PreferenceDataStoreFactory.create { File(tmp.root, file) }),
        Dispatchers.IO,
        scope,
    )

    /**
     * first() takes the stored state once, rather than following later writes.
     */
    private suspend fun TickerRepository.settings() = TickerStateFlow(TickerSettingsFlow(preferencesFlow())).first()

    @Test
    fun settingsWrittenThroughTheRepositoryReadBackClamped() = runBlocking {
        val repository = repository()
        repository.setTickerText("hello")
        repository.setUrlRss("https://feeds.example.com/news.xml")
        with(repository) {
            // As the sidebar runs them: each setter is the block of withContext.
            withContext(ioDispatcher, SetFontSizeCoroutine(this, 500))
            withContext(ioDispatcher, SetSpeedCoroutine(this, -3))
            withContext(ioDispatcher, SetFontColorCoroutine(this, 0xFF00FF00.toInt()))
            withContext(ioDispatcher, SetBgColorCoroutine(this, 0xFF0000FF.toInt()))
        }
        repository.setTickerShow(true)
        repository.setShowRss(true)
        repository.setNumEntriesRss(0)
        repository.setRefreshFrequencyRss(48)
        // Compared with the inputs, the stored values are bounded: font size 500 comes back as
        // 200, speed -3 as 1, zero entries as 1, and a refresh frequency of 48 as 24.
        val expected = TickerSettings(
            true, 200, 0xFF00FF00.toInt(), 0xFF0000FF.toInt(), "hello", 1, true,
            "https://feeds.example.com/news.xml", 1, DisplayType.TITLE, TickerTextDisplayType.BETWEEN_EVERY, 24,
        )
        assertEquals(expected, repository.settings())
        repository.setNumEntriesRss(15)
        repository.setRefreshFrequencyRss(0)
        // The other ends of the bounds: 15 entries read as 10, and a frequency of 0 as 1.
        assertEquals(10 to 1, repository.settings().let { it.numEntriesRss to it.refreshFrequencyRss })

        // A null text and a URL that is not a network URL remove the keys.
        repository.setTickerText(null)
        repository.setUrlRss("feeds.example.com")
        assertEquals(null to null, repository.settings().let { it.text to it.urlRss })
    }

    @Test
    fun displayTypesStepAndWrapAround() = runBlocking {
        val repository = repository()
        suspend fun types() = repository.settings().let { it.displayTypeRss to it.tickerTextDisplayTypeRss }
        // From the defaults TITLE and BETWEEN_EVERY, one step forward gives DESCRIPTION and
        // BETWEEN_ALL.
        repository.changeDisplayTypeRssDelta(1)
        repository.changeTickerTextTypeRssDelta(1)
        assertEquals(DisplayType.DESCRIPTION to TickerTextDisplayType.BETWEEN_ALL, types())
        // Two steps from DESCRIPTION wrap past the last value back to TITLE, and one more text
        // step reaches OFF.
        repository.changeDisplayTypeRssDelta(2)
        repository.changeTickerTextTypeRssDelta(1)
        assertEquals(DisplayType.TITLE to TickerTextDisplayType.OFF, types())
        repository.changeDisplayTypeRssDelta(-1)
        // Stepping back wraps the other way: TITLE minus one is ALL, and OFF minus four lands on
        // BETWEEN_ALL.
        repository.changeTickerTextTypeRssDelta(-4)
        assertEquals(DisplayType.ALL to TickerTextDisplayType.BETWEEN_ALL, types())
    }

    @Test
    fun emptyAndUnreadableStoresReadAsDefaults() = runBlocking {
        assertEquals(TickerSettings(), repository().settings())
        // Bytes that are not a protobuf make the store unreadable.
        File(tmp.root, "broken.preferences_pb").writeText("not a protobuf")
        val broken = repository("broken.preferences_pb")
        assertEquals(TickerSettings(), broken.settings())
        // The data source's own getter also falls back to the default display type.
        assertEquals(TickerRepository.DEFAULT_DISPLAY_TYPE, broken.dataSource.getDisplayType())
    }
}
