/*
 * Suspend lambda that removes the highest-numbered row. invokeSuspend passes a PlaylistTask of
 * kind 2 to the database's runInTransaction, which deletes that row's tracks and then the row
 * itself, but leaves row 1 in place. invoke(scope, continuation) builds a fresh instance through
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$removeRow$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class RemoveRowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistRepository repository;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed Result before the removal starts.
        ResultKt.throwOnFailure(result);
        PlaylistRepository playlistRepository = this.repository;
        // Kind 2 reaches the default branch of PlaylistTask; any value other than 0 or 1 would do
        // the same.
        playlistRepository.database.runInTransaction(new PlaylistTask(playlistRepository, 2));
        return Unit.INSTANCE;
    }

    public RemoveRowCoroutine(PlaylistRepository playlistRepository, Continuation<? super RemoveRowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the repository is carried over to the new instance.
        return (Continuation<Unit>) (Continuation) new RemoveRowCoroutine(this.repository, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveRowCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
