/*
 * A coroutine body that asks the ticker to refresh its RSS content and then answers the gRPC
 * caller. It sets the refresh-RSS state flow, taken from the ticker repository of the settings
 * repository, to true so that observers of that flow can react. It then sends an empty reply and
 * completes the stream. invoke makes a fresh instance through create and runs it at once with
 * Unit.
 */
package app.player.sync;

import in.wybor.digitalsignagemepl.Empty;

import app.reply.CallbackHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.grpc.stub.StreamObserver;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.remote_server.PlayerCommunicationImpl$onTickerRefreshFetchRss$1", f = "PlayerCommunicationImpl.kt", l = {}, m = "invokeSuspend")
public final class TickerRssRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerCommunicationImpl communication;
    public final StreamObserver<Empty> callback;

    public TickerRssRefreshAction(PlayerCommunicationImpl communication, StreamObserver<Empty> callback, Continuation<? super TickerRssRefreshAction> continuation) {
        super(2, (Continuation) continuation);
        this.communication = communication;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Atomically set the ticker's refreshing flag
        MutableStateFlow refreshing = communication.getSettingsRepository().tickerRepository.getRefreshRssState();
        Object expected;
        // The loop always ends with TRUE stored, whatever the old value was, and repeats only when
        // the value changes between the read and the swap.
        do {
            expected = refreshing.getValue();
            ((Boolean) expected).booleanValue();
        } while (!refreshing.compareAndSet(expected, Boolean.TRUE));
        StreamObserver<Empty> callback = this.callback;
        // A null callback skips the reply, but the refresh flag has already been set by then.
        if (callback != null) {
            CallbackHelper.replyEmpty(callback);
        }
        StreamObserver<Empty> completedCallback = this.callback;
        if (completedCallback != null) {
            // Completion follows the reply, because a gRPC stream takes no further messages once
            // it is completed.
            completedCallback.onCompleted();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new TickerRssRefreshAction(communication, callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TickerRssRefreshAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
