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
 * Suspend body that clears all slides and their tracks, but leaves the rows.
 */
@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$clearAllSlidesAndTracks$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class ClearAllCoroutine extends SuspendLambda implements Function2 {
    public final PlaylistRepository repository;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlaylistRepository playlistRepository = this.repository;
        // Kind 1 deletes tracks and then slides inside one transaction, so readers never see
        // tracks for slides that are gone.
        playlistRepository.database.runInTransaction(new PlaylistTask(playlistRepository, 1));
        return Unit.INSTANCE;
    }

    // Only the repository is captured; the clear takes no arguments.
    public ClearAllCoroutine(PlaylistRepository playlistRepository, Continuation<? super ClearAllCoroutine> continuation) {
        this.repository = playlistRepository;
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch, since a suspend lambda keeps its own state.
        return (Continuation<Unit>) (Continuation) new ClearAllCoroutine(this.repository, (Continuation) continuation);
    }

    @Override // xc.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAllCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
