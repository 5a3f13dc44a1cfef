package app.ticker

import android.content.Context
import android.webkit.URLUtil
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.ensody.reactivestate.autoRun
import com.prof.rssparser.Parser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class TickerRepository(
    @JvmField val context: Context,
    val dataSource: TickerDataSource,
    val ioDispatcher: CoroutineDispatcher,
    externalScope: CoroutineScope,
) {
    companion object {
        @JvmField
        val DEFAULT_DISPLAY_TYPE = DisplayType.TITLE
        @JvmField
        val DEFAULT_TEXT_DISPLAY_TYPE = TickerTextDisplayType.BETWEEN_EVERY
    }

    var job: Job? = null

    /**
     * Stays null until the stored text has been read. It is loaded once at startup and
     * setTickerText does not update it.
     */
    private val _textState = MutableStateFlow<String?>(null)
    /** The text the ticker strip shows: the custom text, or the RSS feed's items (RssLoadAction, FetchRssTextJob). */
    @JvmField val textState = MutableStateFlow<String?>(null)
    private val _urlRss = MutableStateFlow<String?>(null)
    val urlRss: StateFlow<String?> = _urlRss.asStateFlow()
    private val _showRss = MutableStateFlow(false)
    private val _show = MutableStateFlow(false)
    /** Set by the remote's "refresh RSS now"; RssLoadAction fetches again and clears it. */
    val refreshRssState = MutableStateFlow(false)
    /** Set while an RSS fetch failed with no internet; notifyInternetAvailable() clears it. */
    @JvmField val noInternetState = MutableStateFlow(false)
    /** The running RSS fetch loop (FetchRssTextJob), cancelled before RssLoadAction starts another. */
    @JvmField var fetchRssJob: Job? = null
    /** The RSS preview text the sidebar shows, built by TickerTextBuilder from the RSS settings. */
    @JvmField val rssPreviewState = MutableStateFlow("")

    /**
     * Eagerly starts collecting when the repository is built, so the value stays current even with
     * no subscribers. Readers see TickerSettings() until preferences first emit.
     */
    @JvmField
    val tickerDisplay = TickerStateFlow(
        settingsFlow = preferencesFlow()
    ).stateIn(
        scope = externalScope,
        started = SharingStarted.Eagerly,
        initialValue = TickerSettings()
    )

    val uiState = TickerRepositoryState(
        scope = externalScope,
        entry = this::tickerDisplay
    )

    /** The RSS part of the settings, the state the RSS fetch and the preview are made from. */
    @JvmField
    val rssSettingsState = TickerRepositoryState(
        scope = externalScope,
        entry = RssSettingsMapper(this)
    )

    /** Whether the ticker shows (TickerSettings.rssVisible). */
    @JvmField
    val tickerEnabledState = TickerRepositoryState(
        scope = externalScope,
        entry = TickerEnabledGetter(this)
    )

    /** The custom ticker text, as the settings hold it now. */
    @JvmField
    val tickerTextState = TickerRepositoryState(
        scope = externalScope,
        entry = TickerTextSelector(this)
    )

    val rssUrlState = TickerRepositoryState(
        scope = externalScope,
        entry = this::_urlRss
    )

    val displayTypeState = TickerRepositoryState(
        scope = externalScope,
        entry = this::_textState
    )

    val rssDisplayState = TickerRepositoryState(
        scope = externalScope,
        entry = this::_showRss
    )

    val rssParser = Parser.Builder().callFactory(OkHttpClient()).build()

    init {
        externalScope.launch {
            // Cancels an earlier URL load before starting a new one. During init job is still
            // null, so this does nothing.
            job?.cancel()
            job = externalScope.launch {
                _urlRss.value = dataSource.getUrlRss()
            }
        }
        externalScope.launch {
            _textState.value = dataSource.getTickerText()
        }
        externalScope.autoRun(RssLoadAction(this, externalScope))
        externalScope.autoRun(TickerTextBuilder(this))
    }

    /**
     * A read failure is replaced by one empty Preferences, so collectors fall back to defaults
     * instead of the flow ending with an error.
     */
    fun preferencesFlow(): Flow<Preferences> = dataSource
        .dataStore
        .data
        .settingsErrorHandler()
        .catch { emit(emptyPreferences()) }

    suspend fun setShowRss(showRss: Boolean) {
        // NOTE: withContext moves the DataStore write onto the IO dispatcher
        // so the caller's thread is not blocked.
        withContext(ioDispatcher) {
            dataSource.dataStore.edit { settings ->
                settings[TickerDataSource.SHOW_RSS_KEY] = showRss
            }
        }
    }

    suspend fun setTickerShow(showTicker: Boolean) {
        withContext(ioDispatcher) {
            dataSource.dataStore.edit { settings ->
                settings[TickerDataSource.SHOW_KEY] = showTicker
            }
        }
    }

    /**
     * SetDefaultControls runs only after the DataStore edit has completed, so it sees the new
     * text.
     */
    suspend fun setTickerText(text: String?) {
        withContext(ioDispatcher) {
            dataSource.dataStore.edit { settings ->
                if (text == null) settings.remove(TickerDataSource.TICKER_CONTENT_KEY) else settings[TickerDataSource.TICKER_CONTENT_KEY] = text
            }
            withContext(ioDispatcher) {
                SetDefaultControls(
                    repository = this@TickerRepository
                )
                    .invoke()
            }
        }
    }

    suspend fun setUrlRss(url: String?) {
        withContext(ioDispatcher) {
            if (url != null && URLUtil.isNetworkUrl(url)) {
                dataSource.dataStore.edit { settings ->
                    settings[TickerDataSource.URL_RSS_KEY] = url
                }
            } else {
                dataSource.dataStore.edit { settings ->
                    settings.remove(TickerDataSource.URL_RSS_KEY)
                }
            }
            // SetDefaultControls runs whether the URL was stored or removed.
            withContext(ioDispatcher) {
                SetDefaultControls(
                    repository = this@TickerRepository
                )
                    .invoke()
            }
        }
    }

    suspend fun setNumEntriesRss(numEntries: Int) = withContext(ioDispatcher, SetNumEntriesRss(this, numEntries))

    suspend fun setRefreshFrequencyRss(hours: Int) = withContext(ioDispatcher, SetRefreshFrequencyRss(this, hours))

    suspend fun changeDisplayTypeRssDelta(delta: Int) = withContext(ioDispatcher, ChangeDisplayTypeRssDelta(this, delta))

    suspend fun changeTickerTextTypeRssDelta(delta: Int) =
        withContext(ioDispatcher, ChangeTickerTextTypeRssDelta(this, delta))

    /**
     * The network is back (HomeActivity's ConnectionAvailableMonitorListener): a fetch that waits
     * for it (noInternetState) starts again.
     */
    fun notifyInternetAvailable() {
        noInternetState.value = false
    }
}
