package app.player.sync;

import in.wybor.digitalsignagemepl.BooleanRequest;
import in.wybor.digitalsignagemepl.Empty;

import helpers.CallbackHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import rpc.Callback;
import runtime.Results;
import runtime.Unit;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.remote_server.PlayerCommunicationImpl$activateDebugMode$1", f = "PlayerCommunicationImpl.kt", l = {}, m = "invokeSuspend")
public final class ActivateDebugModeAction extends SuspendLambda implements Function2 {
    public final BooleanRequest request;
    public final Callback<Empty> callback;
    public final PlayerCommunicationImpl communication;

    public ActivateDebugModeAction(BooleanRequest request, Callback<Empty> callback, PlayerCommunicationImpl communication, Continuation<? super ActivateDebugModeAction> continuation) {
        super(2, (Continuation) continuation);
        this.request = request;
        this.callback = callback;
        this.communication = communication;
    }

    // Runs once, with no suspension points. The request is sent before the callback is answered.
    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        BooleanRequest request = this.request;
        // With a null request nothing is sent, but the callback is still answered and completed.
        if (request != null) {
            communication.stub.send(request.getRequest());
        }
        Callback<Empty> callback = this.callback;
        // The callback gets its reply before complete(), because nothing can be sent after
        // completion.
        if (callback != null) {
            CallbackHelper.replyEmpty(callback);
        }
        Callback<Empty> completedCallback = this.callback;
        if (completedCallback != null) {
            completedCallback.complete();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ActivateDebugModeAction(request, callback, communication, (Continuation) continuation);
    }

    // Builds a fresh copy through create for each invocation, then runs it at once.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivateDebugModeAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
