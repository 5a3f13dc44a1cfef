package app.rpc

import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import io.grpc.stub.StreamObserver

/* The names the remote-control handlers give gRPC's StreamObserver. */

typealias RpcCallback<T> = StreamObserver<T>
typealias ResponseObserver<T> = StreamObserver<T>
typealias ResponseCallback<T> = StreamObserver<T>

/** The handlers' name for [StreamObserver.onCompleted]. */
fun StreamObserver<*>.complete() = onCompleted()

/** The handlers' name for [replyEmpty]. */
fun sendEmptyResponse(observer: StreamObserver<Empty>) = replyEmpty(observer)
