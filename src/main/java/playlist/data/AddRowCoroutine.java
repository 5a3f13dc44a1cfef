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
 * Suspend body for adding a row; the Kotlin metadata names its source function and must stay in
 * step with it.
 */
@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$addRow$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class AddRowCoroutine extends SuspendLambda implements Function2 {
    public final PlaylistRepository repository;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlaylistRepository playlistRepository = this.repository;
        // The whole add runs in one database transaction, so a failure part way leaves no row
        // without its tracks and no tracks without their row.
        playlistRepository.database.runInTransaction(new PlaylistTask(playlistRepository, 0));
        return Unit.INSTANCE;
    }

    // The arity 2 passed on matches invoke, which takes a scope and a continuation.
    public AddRowCoroutine(PlaylistRepository playlistRepository, Continuation<? super AddRowCoroutine> continuation) {
        this.repository = playlistRepository;
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddRowCoroutine(this.repository, (Continuation) continuation);
    }

    @Override // xc.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AddRowCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
