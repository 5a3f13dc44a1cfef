/*
 * Wraps the add-a-row step in a Kotlin suspend lambda. invokeSuspend hands a PlaylistTask of kind
 * 0 to the repository database's runInTransaction and returns Unit. The coroutine machinery calls
 * invoke(scope, continuation), which builds a fresh instance through create and runs invokeSuspend
 * on that instance. The no-argument invoke skips create and runs invokeSuspend on this instance
 * directly.
 */
package playlist.data;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$addRow$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class AddRowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistRepository repository;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the value passed in is a failed Result, so no row is added in
        // that case.
        ResultKt.throwOnFailure(result);
        PlaylistRepository playlistRepository = this.repository;
        playlistRepository.database.runInTransaction(new PlaylistTask(playlistRepository, 0));
        return Unit.INSTANCE;
    }

    public AddRowCoroutine(PlaylistRepository playlistRepository, Continuation<? super AddRowCoroutine> continuation) {
        // The arity of 2 matches the two Function2 arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
    }

    /** For a caller already on the repository's dispatcher: invoke() then runs the add at once. */
    public AddRowCoroutine(PlaylistRepository playlistRepository) {
        this(playlistRepository, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per run ties each run to its own continuation; the value argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new AddRowCoroutine(this.repository, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((AddRowCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
