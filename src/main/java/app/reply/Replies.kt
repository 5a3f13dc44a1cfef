@file:JvmName("CallbackHelper")

package app.reply

import `in`.wybor.digitalsignagemepl.Empty
import io.grpc.stub.StreamObserver

/** Answers a unary call that returns nothing: sends the one Empty message; completing is the caller's. */
fun replyEmpty(observer: StreamObserver<Empty>) = observer.onNext(Empty.getDefaultInstance())
