package playlist.data;

import gd.CoroutineScope;

import lc.ResultKt;
import lc.Unit;

import pc.Continuation;

import qc.CoroutineSingletons;

import rc.DebugMetadata;
import rc.SuspendLambda;

import xc.Function2;

/**
 * Suspend body that reads one row by its number.
 */
@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$getRow$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class GetRowCoroutine extends SuspendLambda implements Function2 {
    public final int rowNumber;
    public final PlaylistRepository repository;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The row is returned as the result, or null when there is no row with that number; no
        // transaction is needed for a single read.
        return this.repository.rowDao.get(this.rowNumber);
    }

    // Only the repository and the row number are captured.
    public GetRowCoroutine(PlaylistRepository playlistRepository, int i, Continuation<? super GetRowCoroutine> continuation) {
        this.repository = playlistRepository;
        this.rowNumber = i;
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance with the same row number.
        return (Continuation<Unit>) (Continuation) new GetRowCoroutine(this.repository, this.rowNumber, (Continuation) continuation);
    }

    @Override // xc.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GetRowCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
