package app.player.sync

import app.reply.replyEmpty
import `in`.wybor.digitalsignagemepl.Empty
import io.grpc.stub.StreamObserver

/** The ticker handlers' name for sending the empty reply; completing is the caller's. */
fun StreamObserver<Empty>.clearFinished() = replyEmpty(this)
