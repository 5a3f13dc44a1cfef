/*
 * Serves the player's remote-control gRPC calls. Unary calls return at once and launch their
 * handler in the shared scope. The handlers written inline here apply the change and then answer
 * with an empty reply, while the rest are delegated to separate action objects or functions.
 * Uploads hand back a stream observer and share a job channel with a coroutine launched for that
 * upload. streamPlayerState combines eight flows into PlayerState messages and pushes each one to
 * its remote until that remote cancels; observers lists those open streams.
 */
package app.player.sync

import android.content.Context
import app.debug.DebugModeViewModel
import app.di.PlayerCommunication
import app.flow.CombinedFlow
import app.orientation.NextOrientation
import app.reply.replyEmpty
import app.rows.RowEntity
import app.ticker.TickerSettings
import app.tracks.TrackWithSlide
import app.update.AppUpdateRepository
import `in`.wybor.digitalsignagemepl.BooleanRequest
import `in`.wybor.digitalsignagemepl.BuildConfig
import `in`.wybor.digitalsignagemepl.ChangeRowWeightRequest
import `in`.wybor.digitalsignagemepl.Clock
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.EnableTrackRequest
import `in`.wybor.digitalsignagemepl.FileMeta
import `in`.wybor.digitalsignagemepl.FileUploadRequest
import `in`.wybor.digitalsignagemepl.FileUploadResponse
import `in`.wybor.digitalsignagemepl.IntegerRequest
import `in`.wybor.digitalsignagemepl.MediaStatus
import `in`.wybor.digitalsignagemepl.Orientation
import `in`.wybor.digitalsignagemepl.PlayerState
import `in`.wybor.digitalsignagemepl.RemoteInfo
import `in`.wybor.digitalsignagemepl.Row
import `in`.wybor.digitalsignagemepl.RssDisplayType
import `in`.wybor.digitalsignagemepl.Slide
import `in`.wybor.digitalsignagemepl.SlideScale
import `in`.wybor.digitalsignagemepl.StringRequest
import `in`.wybor.digitalsignagemepl.Ticker
import `in`.wybor.digitalsignagemepl.TickerTextDisplayType
import `in`.wybor.digitalsignagemepl.Track
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettings
import io.grpc.stub.ServerCallStreamObserver
import io.grpc.stub.StreamObserver
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playlist.data.PlaylistRepository
import playlist.data.SettingsRepositories
import storage.StorageUtils

/**
 * The remote-control service. Each call runs its handler in [scope], which is cancelled when
 * LocalServer stops the server; an upload adds one to [pendingCount] until it has ended.
 */
class PlayerCommunicationImpl(
    val appContext: Context,
    val playlistRepository: PlaylistRepository,
    val settingsRepository: SettingsRepositories,
    val updateRepository: AppUpdateRepository,
    @JvmField val pendingCount: MutableStateFlow<Int>,
    val localServer: LocalServer,
    val serviceName: String,
    @JvmField val debugModeViewModel: DebugModeViewModel,
) : PlayerCommunication.PlayerCommunicationBase() {
    /**
     * The SupervisorJob keeps one failing handler from cancelling the scope and, with it, every
     * other call and open stream. Dispatchers.IO suits handlers that touch storage.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The open player-state streams, completed when the server stops. */
    @JvmField val observers = ArrayList<StreamObserver<PlayerState>>()

    /**
     * Returns as soon as the coroutine is launched, so a call's reply comes only when its handler
     * sends one.
     */
    private fun handle(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = block)
    }

    /** Runs a handler compiled as a Java suspend lambda. */
    @Suppress("UNCHECKED_CAST")
    private fun handleLambda(lambda: Function2<*, *, *>) = handle(lambda as suspend CoroutineScope.() -> Unit)

    /**
     * Sends one empty message and then completes the call; a unary gRPC call needs both, in this
     * order.
     */
    private fun answer(observer: StreamObserver<Empty>) {
        replyEmpty(observer)
        observer.onCompleted()
    }

    /**
     * The meta of the file an upload starts with, or null after refusing the upload: the first
     * message must carry the meta of a plain file name whose length fits in the free space, where
     * with [replace] the slides stored now count as free.
     */
    fun uploadFile(request: FileUploadRequest?, callback: StreamObserver<FileUploadResponse>?, replace: Boolean): FileMeta? {
        // Only a first message carrying meta is accepted; a null request or one without meta
        // leaves meta null.
        val meta = request?.takeIf { it.hasMeta() }?.meta
        // The else branch returns meta from the function, so reaching the assignment means error
        // holds one of the three messages.
        val error = when {
            meta == null -> "Error in file data. Expecting file meta."
            // Rejects names with a path part: "a/b.png" yields the File name "b.png", which
            // differs. ".." is checked on its own because File("..").name is ".." and so passes
            // the comparison.
            meta.name.isEmpty() || meta.name != File(meta.name).name || meta.name == ".." -> "Error in file name."
            // For example, a 50 MB file when StorageUtils reports 40 MB available is refused with
            // the space message.
            meta.length > StorageUtils.availableSpace(appContext, replace) -> "Not enough space for the file."
            else -> return meta
        }
        // With a null callback the refusal reaches no client, and only the null return reports it.
        callback?.onError(Throwable(error))
        return null
    }

    override fun addMedia(responseObserver: StreamObserver<FileUploadResponse>): StreamObserver<FileUploadRequest> {
        // An unlimited channel never suspends a sender, so jobs can be queued for every incoming
        // message without blocking.
        val jobs = Channel<Job>(Channel.UNLIMITED)
        // Raised before the returned observer receives anything, so the count covers the upload
        // from its first message.
        pendingCount.update { it + 1 }
        // The same channel goes to this coroutine and to the returned observer, which is how the
        // two sides of one upload meet.
        handle { joinQueuedJobs(jobs) }
        // Both Ref.ObjectRef holders start with a null element and give the observer mutable slots
        // that it keeps across callbacks.
        return FileUploadObserver(Ref.ObjectRef(), jobs, this, responseObserver, Ref.ObjectRef())
    }

    /**
     * Same shape as addMedia; only the collector run in scope and the returned observer differ.
     */
    override fun replaceMedia(responseObserver: StreamObserver<FileUploadResponse>): StreamObserver<FileUploadRequest> {
        val jobs = Channel<Job>(Channel.UNLIMITED)
        pendingCount.update { it + 1 }
        handle { ReplaceMediaJobCollector(jobs).run() }
        return MediaReplaceCallback(Ref.ObjectRef(), jobs, this, responseObserver, Ref.ObjectRef())
    }

    /**
     * Tells LocalServer the remote's name, then sends the player state now and on every change of
     * the playlist, the media status, any setting, or the RSS preview text.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun streamPlayerState(request: RemoteInfo?, responseObserver: StreamObserver<PlayerState>) {
        // A null request skips the name. tryEmit never suspends, so if _events cannot take the
        // name now, the name is dropped.
        request?.let { localServer._events.tryEmit(it.name) }
        // Calls arrive on several threads, so the list is changed only under its own lock; the
        // cancel handler below removes the observer again.
        synchronized(observers) { observers += responseObserver }
        // flatMapLatest abandons the expansion of an older row list once a newer one arrives, so
        // only the latest rows are turned into tracks.
        val rows = playlistRepository.rowDao.observeAll()
            .flatMapLatest { flow<List<Pair<RowEntity, List<*>>>> { StreamPlayerStateFlatMap(this@PlayerCommunicationImpl)(this, it) } }
            .map { pairs -> pairs.map { (row, tracks) -> row.toProto(tracks.filterIsInstance<TrackWithSlide>()) } }
        // The media status in part 1 is combined from USB events, update state, server state and
        // the same rows flow as part 0, with MediaStatusCombiner(null) producing each value.
        @Suppress("UNCHECKED_CAST")
        val workingStateF = CombinedFlow(
            arrayOf(settingsRepository.usbTasksRepository.usbEvents, updateRepository.updateStateF, localServer.state, rows) as Array<Flow<Any>>,
            MediaStatusCombiner(null),
        )
        // The builder below reads part[0] to part[7] by position, so this order and those indexes
        // must change together.
        val parts: List<Flow<Any?>> = listOf(
            rows, workingStateF,
            OrientationFlow(settingsRepository.orientationSettingsRepository.getSettingsStream()),
            settingsRepository.tickerRepository.tickerDisplay,
            settingsRepository.slideSettingsRepository.getSettingsStream(),
            StateIsOnFlow(debugModeViewModel.sharedState as Flow<app.debug.DebugModeState>),
            ClockFlow(settingsRepository.clockSettingsRepository.getSettingsStream()),
            settingsRepository.tickerRepository.rssPreviewState,
        )
        // combine emits only after every part has emitted once, then again on each change of any
        // part. The job is kept so the cancel handler can stop it. The observer is locked while
        // sending because a gRPC StreamObserver must not be called from two threads at once.
        val stream = scope.launch {
            // For example, a null orientation falls back to LANDSCAPE, failed slide settings and a
            // null clock leave those fields unset, and part 7's preview text is folded into the
            // ticker message.
            combine(parts) { part ->
                @Suppress("UNCHECKED_CAST")
                PlayerState.newBuilder()
                    .setId(serviceName)
                    .addAllRows(part[0] as List<Row>)
                    .setState(part[1] as MediaStatus)
                    .setOrientation(part[2] as Orientation? ?: Orientation.LANDSCAPE)
                    .setTicker((part[3] as TickerSettings).toProto(part[7] as String))
                    .apply { (part[4] as Result<SlideSettings>).getOrNull()?.let { setSlide(it.toProto()) } }
                    .setAppVersion(BuildConfig.VERSION_NAME)
                    .setDebugState(part[5] as Boolean)
                    .apply { (part[6] as Clock?)?.let { setClock(it) } }
                    .build()
            }.collect { synchronized(responseObserver) { responseObserver.onNext(it) } }
        }
        // A remote that goes away ends its stream.
        (responseObserver as? ServerCallStreamObserver<PlayerState>)?.setOnCancelHandler {
            // Stops the combine collection for this remote only; the scope and the other streams
            // keep running.
            stream.cancel()
            // Once removed, the observer is not completed again when the server later stops, since
            // its stream is already cancelled.
            synchronized(observers) { observers -= responseObserver }
        }
    }

    /**
     * Answers at once without doing any work, so a remote can check that the service responds.
     */
    override fun remotePing(request: Empty?, responseObserver: StreamObserver<Empty>) = answer(responseObserver)

    /**
     * Builds the action with this service and the observer and runs it at once inside the launched
     * coroutine.
     */
    override fun onPrevOrientation(request: Empty?, responseObserver: StreamObserver<Empty>) =
        handle { PrevOrientationAction(this@PlayerCommunicationImpl, responseObserver)() }

    /**
     * withContext runs NextOrientation as its block on the repository's dispatcher, and the reply
     * is sent only after it returns.
     */
    override fun onNextOrientation(request: Empty?, responseObserver: StreamObserver<Empty>) = handle {
        val repository = settingsRepository.orientationSettingsRepository
        withContext(repository.ioDispatcher, NextOrientation(repository))
        answer(responseObserver)
    }

    override fun onTickerShowChange(request: BooleanRequest?, responseObserver: StreamObserver<Empty>) =
        handle { handleTickerShowChange(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onTickerFontSizeChange(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { tickerFontSizeChangeCoroutine(request, responseObserver) }

    override fun onTickerSpeedChange(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { tickerSpeedChangeCoroutine(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onTickerFontColorChange(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { tickerFontColorChangeCoroutine(request, responseObserver) }

    override fun onTickerBGColorChange(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { TickerBgColorSuspend(request, responseObserver, this@PlayerCommunicationImpl)() }

    override fun onTickerContentChange(request: StringRequest?, responseObserver: StreamObserver<Empty>) =
        handle { TickerContentSuspend(request, responseObserver, this@PlayerCommunicationImpl)() }

    override fun onTickerRssShowChange(request: BooleanRequest?, responseObserver: StreamObserver<Empty>) =
        handle { handleTickerRssShowChange(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onTickerRssNumEntriesChange(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { handleTickerRssNumEntriesChange(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onChangeRssDisplayTypeDelta(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { handleChangeRssDisplayTypeDelta(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onChangeRssTickerTextDisplayTypeDelta(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { handleChangeRssTickerTextDisplayTypeDelta(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onTickerRssRefreshFrequencyChange(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { handleTickerRssRefreshFrequencyChange(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onTickerRssUrlChange(request: StringRequest?, responseObserver: StreamObserver<Empty>) =
        handle { handleTickerRssUrlChange(request, responseObserver, this@PlayerCommunicationImpl) }

    /**
     * The action object is itself the coroutine body, passed through handleLambda rather than
     * wrapped in a new block.
     */
    override fun onTickerRefreshFetchRss(request: Empty?, responseObserver: StreamObserver<Empty>) =
        handleLambda(TickerRssRefreshAction(this, responseObserver, null))

    override fun onClockShowChange(request: BooleanRequest?, responseObserver: StreamObserver<Empty>) =
        handle { ClockShowChangeCall(request, responseObserver, this@PlayerCommunicationImpl).run() }

    override fun onClockFontSizeChange(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { clockFontSizeChangeCoroutine(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onClockFontColorChange(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { clockFontColorChangeCoroutine(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onClockPositionChangeDelta(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { ClockPositionDeltaCall(request, responseObserver, this@PlayerCommunicationImpl).run() }

    override fun onClockTypeChangeDelta(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { ClockTypeChangeDeltaCall(request, responseObserver, this@PlayerCommunicationImpl).run() }

    /**
     * A null request changes nothing but is still answered, so the remote is never left waiting;
     * otherwise the signed request value is applied as a delta.
     */
    override fun onHoursDurationChangeDelta(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) = handle {
        request?.let { settingsRepository.slideSettingsRepository.changeHoursDurationDelta(it.request) }
        answer(responseObserver)
    }

    override fun onMinutesDurationChangeDelta(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) = handle {
        request?.let { settingsRepository.slideSettingsRepository.changeMinutesDurationDelta(it.request) }
        answer(responseObserver)
    }

    override fun onSecondsDurationChangeDelta(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { SecondsDurationSuspend(request, responseObserver, this@PlayerCommunicationImpl)() }

    override fun onChangeSlideScaleDelta(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { slideScaleDeltaCoroutine(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onSetSlideTransition(request: BooleanRequest?, responseObserver: StreamObserver<Empty>) =
        handle { SlideTransitionSuspend(request, responseObserver, this@PlayerCommunicationImpl)() }

    override fun onSetSlideBGColor(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { SlideBgColorSuspend(request, responseObserver, this@PlayerCommunicationImpl)() }

    override fun onAddRow(request: Empty?, responseObserver: StreamObserver<Empty>) =
        handle { handleAddRow(this@PlayerCommunicationImpl, responseObserver) }

    override fun onChangeRowWeight(request: ChangeRowWeightRequest?, responseObserver: StreamObserver<Empty>) =
        handle { handleChangeRowWeight(request, responseObserver, this@PlayerCommunicationImpl) }

    override fun onRemoveRow(request: Empty?, responseObserver: StreamObserver<Empty>) =
        handle { RemoveRowSuspend(this@PlayerCommunicationImpl, responseObserver)() }

    override fun onPromoteTrack(request: IntegerRequest?, responseObserver: StreamObserver<Empty>) =
        handle { PromoteTrackAction(request, responseObserver, this@PlayerCommunicationImpl)() }

    /**
     * enable chooses between the two repository calls for trackId; a null request is only
     * answered.
     */
    override fun onEnableTrack(request: EnableTrackRequest?, responseObserver: StreamObserver<Empty>) = handle {
        request?.let { if (it.enable) playlistRepository.enableTrack(it.trackId) else playlistRepository.disableTrack(it.trackId) }
        answer(responseObserver)
    }

    override fun activateDebugMode(request: BooleanRequest?, responseObserver: StreamObserver<Empty>) =
        handleLambda(ActivateDebugModeAction(request, responseObserver, this, null))

    /**
     * Runs on the calling thread instead of in scope, so the reply is sent right after the toggle.
     */
    override fun togglePlayPauseInDebug(request: Empty?, responseObserver: StreamObserver<Empty>) {
        debugModeViewModel.toggleSlidesPaused()
        answer(responseObserver)
    }

    /**
     * Builds one Row message; the tracks keep the order of the given list.
     */
    private fun RowEntity.toProto(tracks: List<TrackWithSlide>): Row = Row.newBuilder()
        .setNumber(number)
        .setWeight(weight)
        .setIsVideoRow(isVideoRow)
        .addAllTracks(tracks.map {
            // Each Track combines the track's id, position and enabled flag with its slide's file
            // name and video flag.
            Track.newBuilder()
                .setId(it.track.id)
                .setPosition(it.track.position)
                .setEnabled(it.track.enabled)
                .setFileName(it.slide.fileName)
                .setIsVideo(it.slide.isVideoSlide)
                .build()
        })
        .build()

    /** The ticker settings, with the RSS preview text the sidebar shows for them. */
    private fun TickerSettings.toProto(previewText: String): Ticker = Ticker.newBuilder()
        .setShow(show)
        .setFontSize(fontSize)
        .setFontColor(fontColor)
        .setBgColor(bgColor)
        .setSpeed(speed)
        .setTickerContent(text.orEmpty())
        .setShowRss(showRss)
        .setUrlRss(urlRss.orEmpty())
        .setNumEntriesRss(numEntriesRss)
        .setDisplayTypeRss(RssDisplayType.values()[displayTypeRss.ordinal])
        .setTickerTextDisplayTypeRss(TickerTextDisplayType.values()[tickerTextDisplayTypeRss.ordinal])
        .setRefreshFrequencyRss(refreshFrequencyRss)
        .setDisableShow(hasNoContent.value as Boolean)
        .setDisableShowRss(urlEmpty.value as Boolean)
        .setDisableTickerTextDisplayTypeRss(textEmpty.value as Boolean)
        .setShowTickerDisplaySettings(getShown())
        .setShowTickerRssDisplaySettings(getRssShown())
        .setPreviewText(previewText)
        .build()

    /**
     * The duration is sent in whole seconds, truncated and then narrowed to Int; for example, 1 h
     * 30 min becomes 5400. The scale is mapped by ordinal, so both enums must list their scales in
     * the same order.
     */
    private fun SlideSettings.toProto(): Slide = Slide.newBuilder()
        .setDurationSeconds(duration.inWholeSeconds.toInt())
        .setScale(SlideScale.values()[scale.ordinal])
        .setTransition(transition)
        .setBgColor(bgColor)
        .build()
}
