/*
 * Takes in a streamed media upload. The first message carries the file meta and is passed to
 * AddMediaUploadCallback. Later messages carry data chunks, which are written to a file in the
 * app's private digisign directory. Completion appends that file as a slide and replies SUCCESS.
 * onNext and onCompleted do no work themselves: they wrap it in a lazily started job sent to the
 * shared jobs channel, so it runs only once whoever drains the channel starts it. Jobs share state
 * through two Ref holders, the current meta and the open output stream. forgetUpload clears both
 * when an upload is refused.
 */
package app.player.sync

import android.content.Context
import timber.log.Timber
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.FileMeta
import `in`.wybor.digitalsignagemepl.FileUploadRequest
import `in`.wybor.digitalsignagemepl.FileUploadResponse
import `in`.wybor.digitalsignagemepl.UploadStatus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Both Ref holders are mutable cells, so a queued job sees the meta and stream left by the jobs
 * before it.
 */
internal class FileUploadObserver(
    private val metaRef: Ref.ObjectRef<FileMeta?>,
    private val jobs: Channel<Job>,
    private val communication: PlayerCommunicationImpl,
    private val uploadCallback: StreamObserver<FileUploadResponse>?,
    private val streamRef: Ref.ObjectRef<FileOutputStream?>
) : StreamObserver<FileUploadRequest> {
    /** Whether the next message is the first, which carries the file meta. */
    private var first = true

    /** Ends an upload whose meta came but no data: refused, unless the meta was refused already. */
    private fun noData() {
        // When forgetUpload has cleared the meta, the refusal was already reported and
        // pendingCount already lowered, so returning here avoids doing both twice.
        if (metaRef.element == null) return
        uploadCallback?.onError(Throwable("Error in file data. No data received."))
        communication.pendingCount.update { it - 1 }
    }

    override fun onCompleted() {
        jobs.trySend(communication.scope.launch(start = CoroutineStart.LAZY) {
            withContext(Dispatchers.IO) {
                // With no open stream no chunk was ever written, and nothing is appended.
                if (streamRef.element == null) return@withContext noData()
                val fileName = metaRef.element?.name ?: return@withContext
                // The stream is closed before the append so the written file is complete and
                // released.
                streamRef.element!!.close()

                Timber.Forest.d("onCompleted: creating new slides db entries")
                val storageDir = communication.appContext.getDir("digisign", Context.MODE_PRIVATE)
                // The meta's name is the free name chosen in onNext, such as clip1.mp4 when
                // clip.mp4 existed, so this is the file actually written.
                val copiedFile = File(storageDir, fileName)
                try {
                    // The append runs on the repository's own dispatcher. Any exception is
                    // reported to the client in place of the success reply.
                    withContext(communication.playlistRepository.ioDispatcher) {
                        communication.playlistRepository.appendSlideAndTrack(copiedFile.name)
                    }
                } catch (e: Exception) {
                    val err = Throwable("onCompleted: playlistRepository.appendSlideAndTrack throws error", e)
                    Timber.Forest.e(err)
                    uploadCallback?.onError(err)
                    communication.pendingCount.update { it - 1 }
                    return@withContext
                }

                // On success the client gets one SUCCESS response and then completion of the reply
                // stream, and only after that does the pending count drop.
                val response = FileUploadResponse.newBuilder()
                response.status = UploadStatus.SUCCESS
                uploadCallback?.onNext(response.build())
                uploadCallback?.onCompleted()
                communication.pendingCount.update { it - 1 }
                Timber.Forest.d("onCompleted: copiedFileLength: ${copiedFile.length()}" +
                        "copiedFileName: ${copiedFile.name}")
            }
        })
    }

    override fun onNext(request: FileUploadRequest?) {
        // The first message goes to AddMediaUploadCallback instead of being written
        // as a chunk.
        if (first.also { first = false }) {
            jobs.trySend(communication.scope.launch(start = CoroutineStart.LAZY) {
                receiveMediaMeta(metaRef, communication, request, uploadCallback)
            })
            return
        }

        jobs.trySend(communication.scope.launch(start = CoroutineStart.LAZY) {
            withContext(Dispatchers.IO) {
                // A later message without a chunk refuses the whole upload.
                if (request!=null && !request.hasChunk()) {
                    uploadCallback?.onError(Throwable("Error in file data. Expecting chunk of data."))
                    communication.pendingCount.update { it - 1 }
                    forgetUpload(streamRef, metaRef)
                    return@withContext
                }

                try {
                    // With no open stream this is the first data chunk, so the target file is
                    // picked and opened here. Later chunks take the else branch and append.
                    if (streamRef.element == null) {
                        // No meta means the upload was already refused, so this chunk is dropped.
                        val meta = metaRef.element ?: return@withContext

                        val storageDir = communication.appContext.getDir("digisign", Context.MODE_PRIVATE)
                        var targetFile = File(storageDir, meta.name)

                        // Append a counter to the base name until the file name is free
                        var count = 1
                        // For example, with clip.mp4 taken, baseName is clip and ext is .mp4, so
                        // clip1.mp4 and then clip2.mp4 are tried. A name with no dot gets an empty
                        // ext and becomes clip1.
                        while (targetFile.exists()) {
                            val baseName = meta.name.substringBeforeLast(".")
                            val ext = meta.name.substring(baseName.length)
                            targetFile = File(storageDir, "$baseName$count$ext")
                            count++
                        }

                        // Canonical paths resolve segments such as .., so a meta name that escapes
                        // the directory is refused before any file is opened.
                        if (!isInsideDir(storageDir, targetFile)) {
                            uploadCallback?.onError(Throwable("Error in file name."))
                            communication.pendingCount.update { it - 1 }
                            forgetUpload(streamRef, metaRef)
                            return@withContext
                        }

                        // The meta now carries the final name, which onCompleted and onError use
                        // to find the file.
                        metaRef.element = FileMeta.newBuilder()
                            .setName(targetFile.name)
                            .setLength(meta.length)
                            .build()

                        streamRef.element = FileOutputStream(targetFile)
                        streamRef.element!!.write(request!!.chunk.content.toByteArray())
                        streamRef.element!!.flush()
                    } else {
                        streamRef.element!!.write(request!!.chunk.content.toByteArray())
                        streamRef.element!!.flush()
                    }
                } catch (e: Exception) {
                    uploadCallback?.onError(Throwable("Error in writing file data. "))
                    communication.pendingCount.update { it - 1 }
                    forgetUpload(streamRef, metaRef)
                    return@withContext
                }
            }
        })
    }

    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        // The added separator keeps a sibling such as digisign2 from matching by prefix, and it
        // means the directory itself does not count as inside.
        return filePath.startsWith(basePath + File.separator)
    }

    override fun onError(exception: Throwable?) {
        // The partial file is deleted only when a stream was opened and the meta is still set.
        // Otherwise only the counter changes.
        if (streamRef.element != null && metaRef.element != null) {
            streamRef.element!!.close()
            val storageDir = communication.appContext.getDir("digisign", Context.MODE_PRIVATE)
            val copiedFile = File(storageDir, metaRef.element!!.name)
            if (copiedFile.exists()) copiedFile.delete()
            Timber.Forest.e(exception)
        }
        communication.pendingCount.update { it - 1 }
    }
}

/** Closes and forgets a refused upload's file, so its later chunks and its completion end nothing again. */
internal fun <S : FileOutputStream?, M : FileMeta?> forgetUpload(stream: Ref.ObjectRef<S>, meta: Ref.ObjectRef<M>) {
    // Later jobs test these cleared holders to know the upload is over.
    stream.element?.close()
    stream.element = null
    meta.element = null
}

/** The first message of an addMedia upload: its file meta. */
private suspend fun receiveMediaMeta(
    meta: Ref.ObjectRef<FileMeta?>,
    communication: PlayerCommunicationImpl,
    request: FileUploadRequest?,
    callback: StreamObserver<FileUploadResponse>?,
) = AddMediaUploadCallback(meta, communication, request, callback, null).invokeSuspend(Unit)
