package app.rpc

import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import io.grpc.stub.StreamObserver

/** The handlers' name for [StreamObserver.onCompleted]. */
fun StreamObserver<*>.complete() = onCompleted()

/** The handlers' name for [replyEmpty]. */
fun sendEmptyResponse(observer: StreamObserver<Empty>) = replyEmpty(observer)
