/*
 * Suspend lambda that empties the track and slide tables. invokeSuspend passes a PlaylistTask of
 * kind 1 to the database's runInTransaction, where tracks are cleared before slides, and then
 * returns Unit. invoke(scope, continuation) builds a fresh instance through create and runs it.
 */
package playlist.data;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$clearAllSlidesAndTracks$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class ClearAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistRepository repository;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed Result before the clear starts, so nothing is deleted in that case.
        ResultKt.throwOnFailure(result);
        PlaylistRepository playlistRepository = this.repository;
        // Kind 1 selects the clearing branch of PlaylistTask, which leaves the row table
        // untouched.
        playlistRepository.database.runInTransaction(new PlaylistTask(playlistRepository, 1));
        return Unit.INSTANCE;
    }

    public ClearAllCoroutine(PlaylistRepository playlistRepository, Continuation<? super ClearAllCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The new instance shares only the repository; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new ClearAllCoroutine(this.repository, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearAllCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
