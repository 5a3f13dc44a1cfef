/*
 * Suspend predicate that reports whether a server status is INITIALIZING, written as a
 * two-argument coroutine lambda. invoke builds a fresh instance through create, stores the status
 * in state, and runs invokeSuspend. invokeSuspend returns the comparison as a boxed Boolean
 * without suspending.
 */
package app.home;

import app.player.sync.ServerStatus;
import app.player.sync.ServerStatusType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.ui.home.HomeViewModel$initializingLocalRemoteServer$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: HomeViewModel.kt */
public final class InitializingStateChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public InitializingStateChecker(Continuation<? super InitializingStateChecker> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the result argument is
        // not used.
        ResultKt.throwOnFailure(result);
        // state must be a ServerStatus, or the cast fails. The enum constant is compared by
        // identity.
        return ((ServerStatus) this.state).statusType == ServerStatusType.INITIALIZING;
    }

    @Override
    public final Continuation<Unit> create(Object status, Continuation<?> continuation) {
        // Each call gets its own instance, so separate checks do not share the state field.
        InitializingStateChecker initializingStateChecker = new InitializingStateChecker((Continuation) continuation);
        initializingStateChecker.state = status;
        return (Continuation<Unit>) (Continuation) initializingStateChecker;
    }

    @Override
    public final Object invoke(Object status, Object completion) {
        return ((InitializingStateChecker) (Object) create(status, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
