/*
 * Applies a requested change to the slide scale. If a request is present, SlideScaleDeltaJob runs
 * with its integer as the delta on the slide settings repository's dispatcher. Then, if a callback
 * exists, an empty reply is sent and the stream is completed.
 */
package app.player.sync

import io.grpc.stub.StreamObserver
import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideScaleDeltaJob
import `in`.wybor.digitalsignagemepl.Empty
import `in`.wybor.digitalsignagemepl.IntegerRequest
import kotlinx.coroutines.withContext

suspend fun slideScaleDeltaCoroutine(
    request: IntegerRequest?,
    callback: StreamObserver<Empty>?,
    communication: PlayerCommunicationImpl
) {
    request?.apply {
        val integerRequest = this
        val slideSettingsRepository = communication.settingsRepository.slideSettingsRepository
        withContext(slideSettingsRepository.ioDispatcher) {
            // The job is invoked with the withContext coroutine scope as its argument, so it runs
            // on the repository's dispatcher.
            SlideScaleDeltaJob(
                repository = slideSettingsRepository,
                delta = integerRequest.request
            )(this)
        }
    }
    callback?.let { replyEmpty(it) }
    callback?.onCompleted()
}
