/*
 * Runs the app's ticker repository against a small HTTP server on the loopback address, which
 * builds an RSS document from items on every request. Each test gets a new TickerRepository on its
 * own preferences file. That repository is wired into a SettingsRepositories that otherwise takes
 * the app's own repositories, so HomeViewModel and the remote-control service both see this
 * ticker. Tests write settings through the repository, then await the expected ticker text, which
 * is built with the app's separator string. Finally, stop cancels the coroutines and shuts the
 * server.
 */
package app.ticker

import android.net.ConnectivityManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.AppModule
import app.home.HomeViewModel
import app.player.sync.PlayerCommunicationImpl
import com.sun.net.httpserver.HttpServer
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.MainApplication
import `in`.wybor.digitalsignagemepl.R
import `in`.wybor.digitalsignagemepl.startMainApplication
import io.grpc.stub.StreamObserver
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import playlist.data.SettingsRepositories

/** The RSS ticker of the running app, fed by a feed served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RssTickerTest {
    /** The served items (title to description); each request reads them anew. */
    @Volatile private var items = listOf("One" to "first", "Two" to "second", "Three" to "third")
    /**
     * Port 0 lets the system pick a free port, which is read back for feed. The handler runs on
     * the server's thread, which is why items is volatile.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/feed.xml") { exchange ->
            val body = ("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>News</title>" +
                items.joinToString("") { (t, d) -> "<item><title>$t</title><description>$d</description></item>" } +
                "</channel></rss>").toByteArray()
            // The length is sent up front, and closing the body ends the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val feed = "http://127.0.0.1:${server.address.port}/feed.xml"
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the repository's others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private lateinit var app: MainApplication
    private lateinit var ticker: TickerRepository
    private lateinit var settings: SettingsRepositories
    private val sep get() = app.getString(R.string.separator_rss_ticker_between_items)

    @Before
    fun start() {
        app = startMainApplication()
        // A ticker of its own for each test, which the view model and the remote are given.
        ticker = TickerRepository(app, TickerDataSource(PreferenceDataStoreFactory.create { File(tmp.root, "t.preferences_pb") }), Dispatchers.IO, scope)
        // Every repository except the ticker comes from the app's module.
        settings = AppModule.settingsRepositories.value.run {
            SettingsRepositories(orientationSettingsRepository, this@RssTickerTest.ticker, slideSettingsRepository, usbTasksRepository, clockSettingsRepository, inactivityRepository)
        }
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop(0)
    }

    /**
     * Waits up to ten seconds for the expected value and asserts afterwards, so a timeout fails by
     * showing the last value instead of hanging.
     */
    private fun <T> StateFlow<T>.await(expected: T) {
        runBlocking { withTimeoutOrNull(10_000) { first { it == expected } } }
        assertEquals(expected, value)
    }

    @Test
    fun rssOnShowsTheFirstItemTitlesWithTheCustomTextBetweenThemAndThePreviewLaysThemOutSo() {
        val viewModel = HomeViewModel(settings)
        runBlocking {
            ticker.setNumEntriesRss(2)
            ticker.setTickerText("Hi")
            ticker.setUrlRss(feed)
        }
        // With two entries and the default text placement, "Hi" goes before each title, giving Hi,
        // One, Hi, Two, each followed by the separator.
        viewModel.settingsRepository.tickerRepository.textState.await("Hi${sep}One${sep}Hi${sep}Two$sep")
        // The preview uses placeholder labels in place of the fetched items, laid out the same
        // way.
        viewModel.settingsRepository.tickerRepository.rssPreviewState.await("Ticker text${sep}Title 1${sep}Ticker text${sep}Title 2$sep")
    }

    @Test
    fun changingTheCountOrTheDisplayTypesFetchesAgain() {
        runBlocking {
            ticker.setUrlRss(feed) // an address alone: no custom text among the items
        }
        // All three served items appear, since no custom text is set.
        ticker.textState.await("One${sep}Two${sep}Three$sep")
        // The server now serves new items, which only a new fetch can pick up.
        items = listOf("Four" to "fourth", "Five" to "fifth")
        runBlocking { ticker.setNumEntriesRss(1) }
        // A count of 1 fetches again and shows only the first new item.
        ticker.textState.await("Four$sep")
        runBlocking {
            ticker.setTickerText("Hi")
            ticker.setNumEntriesRss(2)
            ticker.changeDisplayTypeRssDelta(2) // titles and descriptions
            ticker.changeTickerTextTypeRssDelta(1) // the custom text once, before the items
        }
        // Titles and descriptions join with a colon, and the custom text appears once, before the
        // items.
        ticker.textState.await("Hi${sep}Four: fourth${sep}Five: fifth$sep")
    }

    @Test
    fun anUnreachableAddressWithoutInternetShowsTheCustomTextAndWaitsForTheNetwork() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.setDefaultNetworkActive(false)
        // The socket is closed as soon as its port is read, so that address refuses connections.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        runBlocking {
            ticker.setNumEntriesRss(1)
            ticker.setTickerText("Hi")
            ticker.setUrlRss("http://127.0.0.1:$closed/feed.xml")
        }
        // With no active network, the repository reports no internet and shows the custom text
        // alone.
        ticker.noInternetState.await(true)
        assertEquals("Hi", ticker.textState.value)
        runBlocking { ticker.setUrlRss(feed) }
        connectivity.setDefaultNetworkActive(true)
        // The feed is fetched again only once the network is active and the repository is told of
        // it.
        ticker.notifyInternetAvailable()
        ticker.textState.await("Hi${sep}One$sep")
    }

    @Test
    fun theRemotesRefreshFetchesTheFeedAgain() {
        runBlocking { ticker.setUrlRss(feed) }
        ticker.textState.await("One${sep}Two${sep}Three$sep")
        items = listOf("Six" to "sixth")
        // The remote gets the app's local-server pieces but this test's settings, so its refresh
        // reaches this ticker.
        val remote = with(AppModule.localServer) {
            PlayerCommunicationImpl(appContext, playlistRepository, settings, AppModule.appUpdateRepository,
                MutableStateFlow(0), this, serviceName, debugModeViewModel)
        }
        val replies = MutableStateFlow(0)
        remote.onTickerRefreshFetchRss(Empty.getDefaultInstance(), object : StreamObserver<Empty> {
            override fun onNext(value: Empty) { replies.value++ }
            override fun onError(t: Throwable) = throw t
            override fun onCompleted() {}
        })
        // One reply means the call finished; the ticker must then show the single new item.
        replies.await(1)
        ticker.textState.await("Six$sep")
    }
}
