/*
 * Suspend lambda that runs the promote branch of TrackTask for one track. invokeSuspend passes a
 * TrackTask of kind 1 to the database's runInTransaction, where two track updates are made in
 * sequence, and returns Unit. invoke(scope, continuation) builds a fresh instance through create
 * and runs that instance's invokeSuspend.
 */
package playlist.data;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$promoteTrack$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class PromoteTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistRepository repository;
    public final int trackId;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed Result before any track is read.
        ResultKt.throwOnFailure(result);
        PlaylistRepository playlistRepository = this.repository;
        // Any kind other than 0 selects the promote branch; 1 is the value this class passes.
        playlistRepository.database.runInTransaction(new TrackTask(playlistRepository, this.trackId, 1));
        return Unit.INSTANCE;
    }

    public PromoteTrackCoroutine(PlaylistRepository playlistRepository, int trackId, Continuation<? super PromoteTrackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
        this.trackId = trackId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy carries the same repository and trackId; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new PromoteTrackCoroutine(this.repository, this.trackId, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((PromoteTrackCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
