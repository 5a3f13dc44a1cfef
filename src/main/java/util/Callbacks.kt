package util

import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import io.grpc.stub.StreamObserver

/** The reply of a remote-control call that returns nothing, under the name its handlers use. */
object Callbacks {
    fun reply(observer: StreamObserver<Empty>) = replyEmpty(observer)
}
