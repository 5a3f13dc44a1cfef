/*
 * Suspend lambda that reads one row by number. Unlike the other lambdas here, invokeSuspend
 * returns rowDao.get(rowNumber) as its result instead of Unit, and it runs no transaction. The
 * typed invoke() casts that result to RowEntity for direct callers. invoke(scope, continuation)
 * builds a fresh instance through create and returns the same lookup. The result may be null,
 * which ChangeRowWeightTask and TrackTask check for as a missing row.
 */
package playlist.data;

import app.rows.RowEntity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$getRow$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class GetRowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int rowNumber;
    public final PlaylistRepository repository;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The row becomes the coroutine's result value, so a caller awaiting it receives the
        // RowEntity or null.
        return this.repository.rowDao.get(this.rowNumber);
    }

    public GetRowCoroutine(PlaylistRepository playlistRepository, int rowNumber, Continuation<? super GetRowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
        this.rowNumber = rowNumber;
    }

    /** For a caller already on the repository's dispatcher: invoke() then reads the row at once. */
    public GetRowCoroutine(PlaylistRepository playlistRepository, int rowNumber) {
        this(playlistRepository, rowNumber, null);
    }

    public final RowEntity invoke() {
        // The cast lets a null result through unchanged, so a missing row reaches the caller as
        // null.
        return (RowEntity) invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy reads the same row number from the same repository.
        return (Continuation<Unit>) (Continuation) new GetRowCoroutine(this.repository, this.rowNumber, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((GetRowCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
