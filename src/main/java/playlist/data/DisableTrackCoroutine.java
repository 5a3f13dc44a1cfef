/*
 * Suspend lambda that disables one track by id. invokeSuspend calls trackDao.disable directly,
 * without runInTransaction, and then returns Unit. invoke(scope, continuation) creates a fresh
 * instance through create and runs that instance's invokeSuspend.
 */
package playlist.data;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$disableTrack$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class DisableTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistRepository repository;
    // Id handed straight to trackDao.disable; unlike the enable path in TrackTask, no lookup first
    // checks that the track exists.
    public final int trackId;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed Result before the DAO call, so the track keeps its state in that case.
        ResultKt.throwOnFailure(result);
        this.repository.trackDao.disable(this.trackId);
        return Unit.INSTANCE;
    }

    public DisableTrackCoroutine(PlaylistRepository playlistRepository, int trackId, Continuation<? super DisableTrackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
        this.trackId = trackId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each run gets a new instance bound to its own continuation, carrying the same repository
        // and trackId.
        return (Continuation<Unit>) (Continuation) new DisableTrackCoroutine(this.repository, this.trackId, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((DisableTrackCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
