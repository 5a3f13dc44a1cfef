/*
 * A coroutine body that applies a remote request to switch debug mode and then answers the gRPC
 * caller. The runtime calls invoke with a scope; invoke goes through create to build a fresh
 * instance bound to the same request, callback and communication object, then runs invokeSuspend
 * on it straight away with Unit. invokeSuspend passes the request's boolean to the debug-mode view
 * model, sends an empty reply and completes the stream, in that order.
 */
package app.player.sync;

import in.wybor.digitalsignagemepl.BooleanRequest;
import in.wybor.digitalsignagemepl.Empty;

import app.reply.CallbackHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import io.grpc.stub.StreamObserver;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.remote_server.PlayerCommunicationImpl$activateDebugMode$1", f = "PlayerCommunicationImpl.kt", l = {}, m = "invokeSuspend")
public final class ActivateDebugModeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BooleanRequest request;
    public final StreamObserver<Empty> callback;
    public final PlayerCommunicationImpl communication;

    public ActivateDebugModeAction(BooleanRequest request, StreamObserver<Empty> callback, PlayerCommunicationImpl communication, Continuation<? super ActivateDebugModeAction> continuation) {
        super(2, (Continuation) continuation);
        this.request = request;
        this.callback = callback;
        this.communication = communication;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumption value is a failure its exception is rethrown here, so neither the
        // setting change nor the reply happens.
        ResultKt.throwOnFailure(result);
        BooleanRequest request = this.request;
        if (request != null) {
            // The setting is applied before any reply is sent; a null request skips this step, but
            // the caller is still answered below.
            communication.debugModeViewModel.setDebugMode(request.getRequest());
        }
        StreamObserver<Empty> callback = this.callback;
        if (callback != null) {
            CallbackHelper.replyEmpty(callback);
        }
        StreamObserver<Empty> completedCallback = this.callback;
        if (completedCallback != null) {
            // onCompleted comes after the reply on the same observer, because a gRPC stream
            // accepts no further messages once it is completed.
            completedCallback.onCompleted();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Each run gets a new instance carrying the same three captured values, so one body object
        // is not reused across runs.
        return new ActivateDebugModeAction(request, callback, communication, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivateDebugModeAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
