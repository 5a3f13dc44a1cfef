/*
 * Suspend predicate with the same shape as InitializingStateChecker; it reports whether a server
 * status is LOADING_DATA.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.ui.home.HomeViewModel$loadingDataLocalRemoteServer$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: HomeViewModel.kt */
public final class LoadingDataStateChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public LoadingDataStateChecker(Continuation<? super LoadingDataStateChecker> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Passes on a failed resume result before any comparison is made.
        ResultKt.throwOnFailure(result);
        // Casts state to ServerStatus and compares it by identity with the enum constant. The
        // Boolean is returned directly, so the lambda finishes without suspending.
        return ((ServerStatus) this.state).statusType == ServerStatusType.LOADING_DATA;
    }

    @Override
    public final Continuation<Unit> create(Object status, Continuation<?> continuation) {
        // create copies the status into a new instance bound to the given continuation, and invoke
        // always goes through create, so each instance serves one check.
        LoadingDataStateChecker loadingDataStateChecker = new LoadingDataStateChecker((Continuation) continuation);
        loadingDataStateChecker.state = status;
        return (Continuation<Unit>) (Continuation) loadingDataStateChecker;
    }

    @Override
    public final Object invoke(Object status, Object completion) {
        return ((LoadingDataStateChecker) (Object) create(status, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
