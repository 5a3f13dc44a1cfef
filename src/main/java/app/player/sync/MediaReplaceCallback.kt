/*
 * Handles a streamed media replacement upload over gRPC. Each incoming message becomes a lazy job
 * in a shared channel: the first handles the file meta and later ones write content chunks.
 * Completion adds one more job, which closes the output stream, lists the private "digisign"
 * directory and rebuilds slides and tracks from the sorted file names. The meta and output stream
 * live in shared Ref holders, so jobs can see what earlier jobs stored there. Errors, failed
 * listings, repository failures, success and refused uploads with meta all decrement the shared
 * pending counter.
 */
package app.player.sync

import android.content.Context
import `in`.wybor.digitalsignagemepl.UploadStatus
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.FileMeta
import `in`.wybor.digitalsignagemepl.FileUploadRequest
import `in`.wybor.digitalsignagemepl.FileUploadResponse
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Receives an uploaded media file and, once the upload completes, creates slide entries
 * for the files in the "digisign" folder. Every step is handed to [jobs] as a lazily
 * started job.
 */
class MediaReplaceCallback(
    private val meta: Ref.ObjectRef<FileMeta>,
    private val jobs: Channel<Job>,
    private val communication: PlayerCommunicationImpl,
    private val callback: StreamObserver<FileUploadResponse>,
    private val outputStream: Ref.ObjectRef<FileOutputStream>,
): StreamObserver<FileUploadRequest> {
    /** Whether the next message is the first, which carries the file meta. */
    private var first = true

    /**
     * Each message is only enqueued here and is not run. The lazy jobs start only when something
     * starts them from [jobs].
     */
    override fun onNext(request: FileUploadRequest?) {
        var hasMeta = true

        // Here also returns the old value and clears the flag in the same expression, so only the
        // very first call sees true.
        if (first.also { first = false }){
            hasMeta = false
        }

        if (!hasMeta){
            // the first message of an upload carries the file meta
            jobs.trySend(
                communication.scope.launch(start = CoroutineStart.LAZY) {
                    receiveMediaMeta(
                        meta = meta,
                        communication = communication,
                        request = request,
                        callback = callback
                    )
                }
            )
        } else {
            // Content chunks are queued as lazy jobs through [jobs], so their order rests on how
            // [jobs] starts them.
            jobs.trySend(
                communication.scope.launch(start = CoroutineStart.LAZY) {
                    receiveMediaContent(
                        request = request,
                        callback = callback,
                        communication = communication,
                        outputStream = outputStream,
                        meta = meta
                    )
                }
            )
        }
    }

    /**
     * The partial stream is closed, the whole digisign directory deleted and the error logged only
     * when both a stream and meta exist. The pending counter is decremented in every case.
     */
    override fun onError(error: Throwable?) {
        val outputstream = outputStream.element
        if (outputstream != null) {
            val tempFile = meta.element
            if (tempFile != null) {
                outputstream.close()
                val dFile = communication.appContext.getDir(
                    "digisign",
                    Context.MODE_PRIVATE
                )
                // deleteRecursively removes the directory itself and every file in it, not just
                // the file being uploaded.
                if (dFile.exists())
                    dFile.deleteRecursively()
                Timber.Forest.e(error)
            }
        }
        decrementPending(communication.pendingCount)
    }

    /**
     * The finishing step goes into the same channel after the jobs already sent by onNext, and it
     * too waits to be started.
     */
    override fun onCompleted() {
        this.jobs.trySend(
            communication.scope.launch(start = CoroutineStart.LAZY) {
                replaceMediaLaunch(
                    outputStream = outputStream,
                    communication = communication,
                    meta = meta,
                    callback = callback
                )
            }
        )
    }

    private suspend fun replaceMediaLaunch(
        outputStream: Ref.ObjectRef<FileOutputStream>,
        communication: PlayerCommunicationImpl,
        meta: Ref.ObjectRef<FileMeta>,
        callback: StreamObserver<FileUploadResponse>?
    ) {
        // Closing the stream, the file listing and the database writes all run on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            replaceMediaCopy(outputStream, communication, meta, callback)
        }
    }

    /**
     * Slides are rebuilt from every file now in digisign, not only the uploaded one. The client
     * then gets either one SUCCESS response or an error.
     */
    private suspend fun replaceMediaCopy(
        outputStream: Ref.ObjectRef<FileOutputStream>,
        communication: PlayerCommunicationImpl,
        meta : Ref.ObjectRef<FileMeta>,
        callback: StreamObserver<FileUploadResponse>?
    ) {
        // Without an open stream no content was received: refused, unless the meta was refused already.
        val outputStream = outputStream.element ?: return noData()
        outputStream.close()
        Timber.Forest.i("onCompleted: creating new slides db entries")
        val dbFolder = communication.appContext.getDir(
            "digisign",
            Context.MODE_PRIVATE
        )
        // The copied length is used for logging only. A missing meta or name skips this step.
        meta.element?.name?.also { name ->
            val copiedFileLength = File(dbFolder, name).length()
            Timber.Forest.i("onCompleted: copiedFileLength:" + copiedFileLength)
        }
        // listFiles returns null when the directory cannot be listed. Sorting fixes the order, so
        // files b.mp4 and a.jpg are passed as a.jpg, b.mp4.
        val dbFileNames =
            dbFolder.listFiles()
                ?.map { df -> df.name }
                ?.sorted()

        if (dbFileNames == null) {
            Timber.Forest.w("onCompleted: dbFileNames == null")
            callback?.onError(Throwable("onCompleted: dbFileNames == null"))
            decrementPending(communication.pendingCount)
            return
        }

        // Any exception from the repository is wrapped with a message, logged and sent to the
        // client, and the success reply is skipped.
        try {
            communication
                .playlistRepository
                .createNewSlidesAndTracks(dbFileNames)
        } catch (ex: Exception) {
            val error = Throwable(
                "onCompleted: playlistRepository.createNewSlidesAndTracks throws error",
                ex
            )
            Timber.Forest.e(error)
            callback?.onError(error)
            decrementPending(communication.pendingCount)
            return
        }

        // The SUCCESS response and stream completion come before the counter is decremented and
        // before the summary is logged.
        callback?.also {
            val response = FileUploadResponse.newBuilder()
                .apply { setStatus(UploadStatus.SUCCESS) }.build()

            it.onNext(response)
            it.onCompleted()
        }
        decrementPending(communication.pendingCount)

        Timber.Forest.i(
            "onCompleted: copied ${dbFileNames.size} files\n" +
                    dbFileNames.joinToString("\n") { it.toString() }
        )
    }

    private fun noData() {
        // With no meta this returns without replying or decrementing. Otherwise it reports the
        // missing data and decrements the counter.
        if (meta.element == null) return
        callback.onError(Throwable("Error in file data. No data received."))
        decrementPending(communication.pendingCount)
    }

    private fun decrementPending(counter: MutableStateFlow<Int>) {
        // The loop retries compareAndSet until the value it read is still current, so concurrent
        // decrements are not lost. For example, if two jobs both read 3, one writes 2 and the
        // other rereads 2 and writes 1. No lower bound is applied.
        while (true) {
            val originalValue = counter.value
            val decreasedValue = originalValue - 1
            if (counter.compareAndSet(originalValue, decreasedValue)) break
        }
    }

}

/** The first message of a replaceMedia upload: its file meta. */
private suspend fun receiveMediaMeta(
    meta: Ref.ObjectRef<FileMeta>,
    communication: PlayerCommunicationImpl,
    request: FileUploadRequest?,
    callback: StreamObserver<FileUploadResponse>,
) = ReplaceMediaUploadCallback(meta, communication, request, callback, null).invokeSuspend(Unit)

/** A later message of a replaceMedia upload: a chunk of the file. */
private suspend fun receiveMediaContent(
    request: FileUploadRequest?,
    callback: StreamObserver<FileUploadResponse>,
    communication: PlayerCommunicationImpl,
    outputStream: Ref.ObjectRef<FileOutputStream>,
    meta: Ref.ObjectRef<FileMeta>,
) = ReplaceMediaOnNext(request, callback, communication, outputStream, meta).run()
