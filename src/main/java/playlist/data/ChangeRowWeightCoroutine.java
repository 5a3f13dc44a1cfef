/*
 * Suspend lambda that changes one row's weight by a signed amount. invokeSuspend wraps a
 * ChangeRowWeightTask, built from the repository, rowNumber and delta, in the database's
 * runInTransaction, so the read of the row and the write back go through one call. invoke(scope,
 * continuation) builds a copy through create and runs that copy's invokeSuspend.
 */
package playlist.data;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$changeRowWeight$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class ChangeRowWeightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Signed change added to the row's weight; ChangeRowWeightTask raises any sum below 1 to 1.
    public final int delta;
    public final int rowNumber;
    public final PlaylistRepository repository;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed Result before the task is built, so the weight stays unchanged in that
        // case.
        ResultKt.throwOnFailure(result);
        PlaylistRepository playlistRepository = this.repository;
        playlistRepository.database.runInTransaction(new ChangeRowWeightTask(playlistRepository, this.rowNumber, this.delta));
        return Unit.INSTANCE;
    }

    public ChangeRowWeightCoroutine(PlaylistRepository playlistRepository, int rowNumber, int delta, Continuation<? super ChangeRowWeightCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
        this.rowNumber = rowNumber;
        this.delta = delta;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Both ints are copied, so a created instance applies the same change to the same row as
        // the instance it came from.
        return (Continuation<Unit>) (Continuation) new ChangeRowWeightCoroutine(this.repository, this.rowNumber, this.delta, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((ChangeRowWeightCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
