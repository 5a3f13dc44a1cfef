package app.util

import `in`.wybor.digitalsignagemepl.Empty
import io.grpc.stub.StreamObserver

/** The handlers' name for app.reply's [replyEmpty] in this package. */
fun replyEmpty(observer: StreamObserver<Empty>) = app.reply.replyEmpty(observer)
