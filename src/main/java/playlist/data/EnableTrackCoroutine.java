/*
 * Suspend lambda that enables one track. invokeSuspend runs a TrackTask of kind 0 for trackId
 * inside the database's runInTransaction, so the lookups, the move of the video-row flag and the
 * enable all happen in that one call. invoke(scope, continuation) builds a fresh instance through
 * create and runs it.
 */
package playlist.data;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$enableTrack$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class EnableTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistRepository repository;
    public final int trackId;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed Result before any lookup starts.
        ResultKt.throwOnFailure(result);
        PlaylistRepository playlistRepository = this.repository;
        // Kind 0 selects the enable branch of TrackTask, and any other kind selects the promote
        // branch; the trackId argument comes before the kind.
        playlistRepository.database.runInTransaction(new TrackTask(playlistRepository, this.trackId, 0));
        return Unit.INSTANCE;
    }

    public EnableTrackCoroutine(PlaylistRepository playlistRepository, int trackId, Continuation<? super EnableTrackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
        this.trackId = trackId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy carries the same repository and trackId; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new EnableTrackCoroutine(this.repository, this.trackId, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((EnableTrackCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
