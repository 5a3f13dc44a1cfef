/*
 * Handles one message of a streamed file upload, with outputRef and metaRef shared across the
 * messages of that upload. When no output stream is open yet, the playlist data and the private
 * "digisign" directory are wiped, a file named from the stored metadata is created, and the chunk
 * is written. Later chunks are appended to that open stream. Any rejected or failed chunk reports
 * an error to the caller, decrements pendingCount and calls forgetUpload.
 */
package app.player.sync

import android.content.Context
import io.grpc.stub.StreamObserver
import `in`.wybor.digitalsignagemepl.FileMeta
import `in`.wybor.digitalsignagemepl.FileUploadRequest
import `in`.wybor.digitalsignagemepl.FileUploadResponse
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReplaceMediaOnNext(
    private val request: FileUploadRequest?,
    private val callback: StreamObserver<FileUploadResponse>?,
    private val owner: PlayerCommunicationImpl,
    private val outputRef: Ref.ObjectRef<FileOutputStream>,
    private val metaRef: Ref.ObjectRef<FileMeta>
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        // A message that carries no chunk is rejected here instead of being written.
        if (request != null && !request.hasChunk()) {
            callback?.onError(Throwable("Error in file data. Expecting chunk of data."))
            owner.pendingCount.update { (it - 1) }
            forgetUpload(outputRef, metaRef)
        } else {
            try {
                // An open stream means an earlier chunk already created the file, so this chunk is
                // simply appended.
                outputRef.element?.let { fileOutputStream ->
                    fileOutputStream.write(request?.chunk?.content!!.toByteArray())
                } ?: run {
                    // Without stored metadata there is no file name, so the chunk is dropped and
                    // the block returns without a reply.
                    val meta = metaRef.element ?: return@withContext
                    Timber.d("onNext: deleting existing slides folder")
                    // delete db and folder where slides are stored
                    owner.playlistRepository.clearAll()
                    val existingDir = owner.appContext.getDir("digisign", Context.MODE_PRIVATE)
                    if (existingDir.exists()) {
                        existingDir.deleteRecursively()
                    }
                    // create the file and write the first chunk
                    Timber.d("onNext: copying new slides folder")
                    // getDir creates the directory again after the recursive delete above.
                    val dirs = owner.appContext.getDir("digisign", Context.MODE_PRIVATE)
                    val dest = File(dirs, meta.name)
                    // The canonical destination must lie strictly inside the directory. A name
                    // that resolves outside it, or to the directory itself, is refused.
                    if (!dest.canonicalPath.startsWith(dirs.canonicalPath + File.separator)) {
                        throw IllegalArgumentException("Invalid file name")
                    }
                    val output = FileOutputStream(dest)
                    // Storing the stream makes later chunks of this upload take the append branch.
                    outputRef.element = output
                    val bytes = request?.chunk?.content?.toByteArray()
                    output.write(bytes!!)
                }
                outputRef.element?.flush()
            } catch (e: Exception) {
                // Any failure lands here, including a thrown invalid-name error or a null chunk
                // hitting !!.
                callback?.onError(Throwable("Error in writing file data. "))
                owner.pendingCount.update { (it - 1) }
                forgetUpload(outputRef, metaRef)
            }
        }
    }
}
