/*
 * Drives the app's local gRPC server from a client in the same process. Setup starts
 * MainApplication, waits for row 1, resumes the process lifecycle so LocalServer starts, polls
 * until it reports IDLE, then opens an OkHttp plaintext channel to its port. Unary commands must
 * answer Empty; the PlayerState server stream is read as a blocking iterator and advanced until a
 * predicate holds, so each test sends a command and waits for its effect to stream back. Uploads
 * are client-streaming calls of one meta message followed by chunks. Teardown shuts the channel
 * and drops the lifecycle back to CREATED.
 */
package app.player.sync

import android.content.Context
import android.net.nsd.NsdManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.AppModule
import app.di.PlayerCommunication as PC
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import `in`.wybor.digitalsignagemepl.BooleanRequest
import `in`.wybor.digitalsignagemepl.ChangeRowWeightRequest
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.EnableTrackRequest
import `in`.wybor.digitalsignagemepl.FileChunk
import `in`.wybor.digitalsignagemepl.FileMeta
import `in`.wybor.digitalsignagemepl.FileUploadRequest
import `in`.wybor.digitalsignagemepl.FileUploadResponse
import `in`.wybor.digitalsignagemepl.IntegerRequest
import `in`.wybor.digitalsignagemepl.MainApplication
import `in`.wybor.digitalsignagemepl.Orientation
import `in`.wybor.digitalsignagemepl.awaitRowOne
import `in`.wybor.digitalsignagemepl.PlayerState
import `in`.wybor.digitalsignagemepl.RemoteInfo
import `in`.wybor.digitalsignagemepl.StringRequest
import `in`.wybor.digitalsignagemepl.UploadStatus
import `in`.wybor.digitalsignagemepl.startMainApplication
import `in`.wybor.digitalsignagemepl.utils.NsdServiceRegistrationListener
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import io.grpc.StatusRuntimeException
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.ClientCalls
import io.grpc.stub.StreamObserver
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager

/** A remote on 127.0.0.1 against the server LocalServer starts when the app resumes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerCommunicationTest {
    /**
     * Cast so the test can set currentState directly and drive resume and pause.
     */
    private val lifecycle get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    private lateinit var app: MainApplication
    private lateinit var channel: ManagedChannel
    /**
     * A getter, so every call gets a fresh 20-second deadline counted from when it is built.
     */
    private val options get() = CallOptions.DEFAULT.withDeadlineAfter(20, SECONDS)

    @Before
    fun resume() {
        app = startMainApplication()
        // Row 1 is there before the playlist is edited.
        awaitRowOne()
        lifecycle.currentState = Lifecycle.State.RESUMED
        val server = AppModule.localServer
        val until = System.currentTimeMillis() + 20_000
        // Polls every 20 ms for at most 20 s; if IDLE never comes the loop just ends, and the
        // failure shows later as failing calls.
        while (server.state.value.statusType != ServerStatusType.IDLE && System.currentTimeMillis() < until) Thread.sleep(20)
        channel = OkHttpChannelBuilder.forAddress("127.0.0.1", server.grpcServer.port).usePlaintext().build()
    }

    @After
    fun pause() {
        // shutdownNow also cancels any state stream still open, then waits up to 5 s for it to
        // close.
        channel.shutdownNow().awaitTermination(5, SECONDS)
        // Undoes the resume, so the next test's resume starts the server from a paused lifecycle.
        lifecycle.currentState = Lifecycle.State.CREATED
    }

    /**
     * Every remote command returns Empty; an error status makes blockingUnaryCall throw, which
     * fails the test.
     */
    private fun <T : MessageLite> call(method: MethodDescriptor<T, Empty>, request: T) =
        assertEquals(Empty.getDefaultInstance(), ClientCalls.blockingUnaryCall(channel, method, options, request))

    private fun int(value: Int) = IntegerRequest.newBuilder().setRequest(value).build()
    private fun bool(value: Boolean) = BooleanRequest.newBuilder().setRequest(value).build()
    private fun string(value: String) = StringRequest.newBuilder().setRequest(value).build()

    /**
     * Each next() blocks until the server sends a state or the 20-second deadline runs out.
     */
    private fun states(): Iterator<PlayerState> = ClientCalls.blockingServerStreamingCall(
        channel, PC.getStreamPlayerStateMethod(), options, RemoteInfo.newBuilder().setName("remote").build())

    /** The next streamed state that shows [check]. */
    private fun Iterator<PlayerState>.until(check: (PlayerState) -> Boolean) = asSequence().first(check)

    /**
     * The future completes on the first response or on an error, and onCompleted adds nothing. get
     * waits up to 20 s; an ExecutionException is unwrapped so a StatusRuntimeException reaches
     * assertThrows as itself.
     */
    private fun upload(method: MethodDescriptor<FileUploadRequest, FileUploadResponse>, vararg messages: FileUploadRequest): FileUploadResponse {
        val response = CompletableFuture<FileUploadResponse>()
        val requests = ClientCalls.asyncClientStreamingCall(channel.newCall(method, options), object : StreamObserver<FileUploadResponse> {
            override fun onNext(value: FileUploadResponse) { response.complete(value) }
            override fun onError(t: Throwable) { response.completeExceptionally(t) }
            override fun onCompleted() {}
        })
        // Sends every message in order, then half-closes; the answer is awaited only after that.
        messages.forEach(requests::onNext)
        requests.onCompleted()
        return try { response.get(20, SECONDS) } catch (e: java.util.concurrent.ExecutionException) { throw e.cause!! }
    }

    private fun meta(name: String, length: Int) =
        FileUploadRequest.newBuilder().setMeta(FileMeta.newBuilder().setName(name).setLength(length.toLong()).build()).build()

    private fun chunk(bytes: ByteArray) =
        FileUploadRequest.newBuilder().setChunk(FileChunk.newBuilder().setContent(ByteString.copyFrom(bytes)).build()).build()

    /** Uploads a small image in two chunks. */
    private fun image(method: MethodDescriptor<FileUploadRequest, FileUploadResponse>, name: String): FileUploadResponse {
        // 64 bytes split as 40 and 24, so the server has to join two chunks; the file size of 64
        // checked later proves the join.
        val bytes = ByteArray(64) { it.toByte() }
        return upload(method, meta(name, bytes.size), chunk(bytes.copyOf(40)), chunk(bytes.copyOfRange(40, 64)))
    }

    /**
     * The private app directory the uploaded files are written to.
     */
    private fun slidesDir() = app.getDir("digisign", Context.MODE_PRIVATE)

    /**
     * Reads the RSS preview straight from the ticker repository behind the sidebar, to compare
     * against the streamed preview text.
     */
    private fun sidebarPreview() = AppModule.localServer.serverService.settingsRepository.tickerRepository.rssPreviewState.value

    @Test
    fun everyTickerClockAndSlideSettingChangesAndStreamsBack() {
        val states = states()
        // s is the latest seen state; each change lambda reads it when run, so its new value is
        // derived from the current one and is always a real change.
        var s = states.next()
        // Each pair is a command and a check of (before, after). The modulo steps stay in range
        // and still change the value: a font size of 200 becomes 200 % 200 + 1 = 1, and 30 becomes
        // 31. Delta commands wrap, so position 3 plus 1 gives (3 + 1) % 4 = 0. The duration deltas
        // add 3600, 60 and 1 seconds. The RSS display-type check also needs the preview text to
        // change and match the sidebar preview.
        val changes: List<Pair<() -> Unit, (PlayerState, PlayerState) -> Boolean>> = listOf(
            { call(PC.getTickerContentChangeMethod(), string("text ${s.ticker.fontColor}")) } to { o, n -> n.ticker.tickerContent == "text ${o.ticker.fontColor}" },
            { call(PC.getTickerRssUrlChangeMethod(), string("http://127.0.0.1/${s.ticker.fontColor}")) } to { o, n -> n.ticker.urlRss == "http://127.0.0.1/${o.ticker.fontColor}" },
            { call(PC.getTickerShowChangeMethod(), bool(!s.ticker.show)) } to { o, n -> n.ticker.show != o.ticker.show },
            { call(PC.getTickerFontSizeChangeMethod(), int(s.ticker.fontSize % 200 + 1)) } to { o, n -> n.ticker.fontSize == o.ticker.fontSize % 200 + 1 },
            { call(PC.getTickerSpeedChangeMethod(), int(s.ticker.speed % 10 + 1)) } to { o, n -> n.ticker.speed == o.ticker.speed % 10 + 1 },
            { call(PC.getTickerFontColorChangeMethod(), int(s.ticker.fontColor + 1)) } to { o, n -> n.ticker.fontColor == o.ticker.fontColor + 1 },
            { call(PC.getTickerBgColorChangeMethod(), int(s.ticker.bgColor + 1)) } to { o, n -> n.ticker.bgColor == o.ticker.bgColor + 1 },
            { call(PC.getTickerRssNumEntriesChangeMethod(), int(s.ticker.numEntriesRss % 10 + 1)) } to { o, n -> n.ticker.numEntriesRss == o.ticker.numEntriesRss % 10 + 1 },
            // The RSS address switched RSS on: the preview text follows the RSS settings, as the
            // sidebar's "RSS preview" shows it.
            { call(PC.getChangeRssDisplayTypeDeltaMethod(), int(1)) } to { o, n -> n.ticker.displayTypeRssValue == (o.ticker.displayTypeRssValue + 1) % 3 &&
                n.ticker.previewText.isNotEmpty() && n.ticker.previewText != o.ticker.previewText && n.ticker.previewText == sidebarPreview() },
            { call(PC.getChangeRssTickerTextDisplayTypeDeltaMethod(), int(1)) } to { o, n -> n.ticker.tickerTextDisplayTypeRssValue == (o.ticker.tickerTextDisplayTypeRssValue + 1) % 3 },
            { call(PC.getTickerRssRefreshFrequencyChangeMethod(), int(s.ticker.refreshFrequencyRss % 24 + 1)) } to { o, n -> n.ticker.refreshFrequencyRss == o.ticker.refreshFrequencyRss % 24 + 1 },
            { call(PC.getTickerRssShowChangeMethod(), bool(!s.ticker.showRss)) } to { o, n -> n.ticker.showRss != o.ticker.showRss },
            { call(PC.getClockShowChangeMethod(), bool(!s.clock.show)) } to { o, n -> n.clock.show != o.clock.show },
            { call(PC.getClockFontSizeChangeMethod(), int(s.clock.fontSize % 200 + 1)) } to { o, n -> n.clock.fontSize == o.clock.fontSize % 200 + 1 },
            { call(PC.getClockFontColorChangeMethod(), int(s.clock.fontColor + 1)) } to { o, n -> n.clock.fontColor == o.clock.fontColor + 1 },
            { call(PC.getClockPositionChangeMethod(), int(1)) } to { o, n -> n.clock.positionValue == (o.clock.positionValue + 1) % 4 },
            { call(PC.getClockTypeChangeMethod(), int(1)) } to { o, n -> n.clock.typeValue != o.clock.typeValue },
            { call(PC.getHoursDurationChangeDeltaMethod(), int(1)) } to { o, n -> n.slide.durationSeconds == o.slide.durationSeconds + 3600 },
            { call(PC.getMinutesDurationChangeDeltaMethod(), int(1)) } to { o, n -> n.slide.durationSeconds == o.slide.durationSeconds + 60 },
            { call(PC.getSecondsDurationChangeDeltaMethod(), int(1)) } to { o, n -> n.slide.durationSeconds == o.slide.durationSeconds + 1 },
            { call(PC.getChangeSlideScaleDeltaMethod(), int(1)) } to { o, n -> n.slide.scaleValue == (o.slide.scaleValue + 1) % 3 },
            { call(PC.getSetSlideTransitionMethod(), bool(!s.slide.transition)) } to { o, n -> n.slide.transition != o.slide.transition },
            { call(PC.getSetSlideBgColorMethod(), int(s.slide.bgColor + 1)) } to { o, n -> n.slide.bgColor == o.slide.bgColor + 1 },
        )
        // before is captured so the check compares against the state prior to the command; until
        // skips every state in between.
        for ((change, changed) in changes) {
            val before = s
            change()
            // Keeps the state that showed the change, so the next command builds on it.
            s = states.until { changed(before, it) }
        }
        // Only checks that the command answers Empty.
        call(PC.getTickerRefreshFetchRssMethod(), Empty.getDefaultInstance())
        // The flag it sets is taken at once by the RSS ticker, which fetches again (RssTickerTest).
    }

    @Test
    fun rowsAndTracksAreEdited() {
        // Resets the playlist to two slides from the test thread before any state is streamed.
        runBlocking(Dispatchers.IO) {
            AppModule.playlistRepository.value.clearAll()
            AppModule.playlistRepository.value.createNewSlidesAndTracks(listOf("a.png", "b.png"))
        }
        val states = states()
        // Waits until row 1 holds both tracks, then records the row count to compare against.
        val rows = states.until { it.rowsList.first().tracksCount == 2 }.rowsCount
        call(PC.getAddRowMethod(), Empty.getDefaultInstance())
        // The new row is the last one and, per the assertion, gets a track for each existing file.
        val added = states.until { it.rowsCount == rows + 1 }.rowsList.last()
        assertEquals(listOf("a.png", "b.png"), added.tracksList.map { it.fileName })
        // Raises the new row's weight by 2, located by its row number.
        call(PC.getChangeRowWeightMethod(), ChangeRowWeightRequest.newBuilder().setRowNumber(added.number).setDelta(2).build())
        states.until { it.rowsList.last().weight == added.weight + 2 }
        val second = added.tracksList[1]
        call(PC.getEnableTrackMethod(), EnableTrackRequest.newBuilder().setTrackId(second.id).setEnable(false).build())
        states.until { s -> s.rowsList.last().tracksList.any { it.id == second.id && !it.enabled } }
        call(PC.getEnableTrackMethod(), EnableTrackRequest.newBuilder().setTrackId(second.id).setEnable(true).build())
        states.until { s -> s.rowsList.last().tracksList.any { it.id == second.id && it.enabled } }
        // Promoting moves the track to the first place in its row.
        call(PC.getPromoteTrackMethod(), int(second.id))
        states.until { it.rowsList.last().tracksList.first().id == second.id }
        // RemoveRow takes no row number; only the count going back to the earlier value is
        // checked.
        call(PC.getRemoveRowMethod(), Empty.getDefaultInstance())
        states.until { it.rowsCount == rows }
    }

    @Test
    fun orientationTurnsToTheNextAndBack() {
        val states = states()
        // Orientation from the first streamed state, taken before any command.
        val first = states.next().orientation
        call(PC.getNextOrientationMethod(), Empty.getDefaultInstance())
        assertNotEquals(first, states.until { it.orientation != first }.orientation)
        call(PC.getPrevOrientationMethod(), Empty.getDefaultInstance())
        assertEquals(first, states.until { it.orientation == first }.orientation)
    }

    @Test
    fun uploadedImageJoinsEveryRowAndReplaceLeavesOnlyItsFile() {
        // Adds a row first, so the "every row" check below covers more than one row.
        call(PC.getAddRowMethod(), Empty.getDefaultInstance())
        // nanoTime makes the name new each run, so it cannot match a file already there.
        val name = "added${System.nanoTime()}.png"
        assertEquals(UploadStatus.SUCCESS, image(PC.getAddMediaMethod(), name).status)
        val states = states()
        states.until { s -> s.rowsCount > 1 && s.rowsList.all { row -> row.tracksList.any { it.fileName == name } } }
        // The stored file has exactly the 64 bytes sent.
        assertEquals(64, slidesDir().resolve(name).length())

        assertEquals(UploadStatus.SUCCESS, image(PC.getReplaceMediaMethod(), "replaced.png").status)
        // Replacing leaves every row with only the new file, and the directory with nothing else.
        states.until { s -> s.rowsList.all { row -> row.tracksList.map { it.fileName } == listOf("replaced.png") } }
        assertEquals(listOf("replaced.png"), slidesDir().list()!!.toList())
    }

    @Test
    fun badUploadIsRefusedAndWipesNothing() {
        // Sets a known single file to check that the refused uploads below delete nothing.
        image(PC.getReplaceMediaMethod(), "kept.png")
        for (method in listOf(PC.getAddMediaMethod(), PC.getReplaceMediaMethod())) {
            // Chunks with no meta before them are refused, as is a name that climbs out of the
            // directory with "../"; both end in an error status.
            assertThrows(StatusRuntimeException::class.java) { upload(method, chunk(ByteArray(4)), chunk(ByteArray(4))) }
            assertThrows(StatusRuntimeException::class.java) { upload(method, meta("../escape.png", 4), chunk(ByteArray(4))) }
        }
        // A meta with no chunk after it is refused; after a message without its chunk is refused, the chunk and
        // the end that follow it write and answer nothing.
        val service = AppModule.localServer.serverService
        // Two sequences: a meta for 0 bytes with no chunk, and a meta followed by an empty request
        // and then a chunk.
        val refused = listOf(listOf(meta("empty.png", 0)), listOf(meta("late.png", 4), FileUploadRequest.getDefaultInstance(), chunk(ByteArray(4))))
        // Calls the service's methods directly, skipping gRPC, so the observer sees every
        // callback, including any that come after the error.
        for (start in listOf(service::addMedia, service::replaceMedia)) for (messages in refused) {
            val answers = LinkedBlockingQueue<String>()
            val requests = start(object : StreamObserver<FileUploadResponse> {
                override fun onNext(value: FileUploadResponse) { answers += "next" }
                override fun onError(t: Throwable) { answers += "error" }
                override fun onCompleted() { answers += "completed" }
            })
            messages.forEach(requests::onNext)
            requests.onCompleted()
            // The first callback must be the error; no callback may follow within a second, and no
            // upload may remain counted as pending.
            assertEquals("error", answers.poll(20, SECONDS))
            assertEquals(null, answers.poll(1, SECONDS))
            assertEquals(0, service.pendingCount.value)
        }
        assertEquals(listOf("kept.png"), slidesDir().list()!!.toList())
        states().until { s -> s.rowsList.all { row -> row.tracksList.map { it.fileName } == listOf("kept.png") } }
        assertEquals(0, AppModule.localServer.serverService.pendingCount.value)
    }

    @Test
    fun nsdRegistrationFollowsResumeAndPause() {
        val registration = NsdListener(AppModule.localServer)
        val nsd = NsdServiceRegistrationListener(app, "player", "_digisign._tcp.", registration)
        // The NsdManager shadow lets the test read what is registered for this listener.
        val manager = Shadow.extract<ShadowNsdManager>(app.getSystemService(NsdManager::class.java))
        val owner = ProcessLifecycleOwner.get()
        nsd.onCreate(owner)
        // onCreate then onResume registers the service with the listener's port; onPause removes
        // the registration.
        nsd.onResume(owner)
        assertEquals(nsd.port, manager.getRegisteredServiceInfo(registration)?.port)
        nsd.onPause(owner)
        assertEquals(null, manager.getRegisteredServiceInfo(registration))
    }

    @Test
    fun pingAndDebugModeWithPlayPause() {
        call(PC.getRemotePingMethod(), Empty.getDefaultInstance())
        val states = states()
        call(PC.getActivateDebugModeMethod(), bool(true))
        states.until { it.debugState }
        // Reads the pause flag straight from the repository before toggling.
        val paused = AppModule.debugModeRepository.state.value as app.debug.DebugModeState
        call(PC.getTogglePlayPauseInDebugMethod(), Empty.getDefaultInstance())
        // blockingUnaryCall returns only after the answer, and by then the flag must already be
        // flipped.
        assertEquals(!paused.pauseSlides, (AppModule.debugModeRepository.state.value as app.debug.DebugModeState).pauseSlides)
        call(PC.getActivateDebugModeMethod(), bool(false))
        states.until { !it.debugState }
    }

    @Test
    fun nullRequestIsStillAnswered() {
        val service = AppModule.localServer.serverService
        // Every two-parameter method of the base except streamPlayerState is taken as a unary
        // command of (request, observer).
        val unary = PC.PlayerCommunicationBase::class.java.declaredMethods.filter { it.parameterCount == 2 && it.name != "streamPlayerState" }
        for (method in unary) {
            val answer = CompletableFuture<Empty>()
            // Invokes each command with a null request on the real service.
            service.javaClass.getMethod(method.name, *method.parameterTypes).invoke(service, null, object : StreamObserver<Empty> {
                override fun onNext(value: Empty) { answer.complete(value) }
                override fun onError(t: Throwable) { answer.completeExceptionally(t) }
                // onCompleted must come after onNext has completed the answer.
                override fun onCompleted() { assertTrue(method.name, answer.isDone) }
            })
            // Even with a null request, each command must answer Empty within 20 s.
            assertEquals(method.name, Empty.getDefaultInstance(), answer.get(20, SECONDS))
        }
    }
}
