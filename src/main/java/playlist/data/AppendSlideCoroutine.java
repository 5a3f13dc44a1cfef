/*
 * Suspend lambda that passes one slide name to a TaskRunnable built with the repository and the
 * code 22. invokeSuspend runs that TaskRunnable through the database's runInTransaction and then
 * returns Unit. invoke(scope, continuation) first calls create, which puts the same repository and
 * slideName into a new instance bound to the given continuation, and then runs that instance's
 * invokeSuspend.
 */
package playlist.data;

import app.task.TaskRunnable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$appendSlideAndTrack$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class AppendSlideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistRepository repository;
    // Handed to TaskRunnable as given; this class makes no null or empty check on it.
    public final String slideName;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in is a failed Result, before any database work starts.
        ResultKt.throwOnFailure(result);
        PlaylistRepository playlistRepository = this.repository;
        playlistRepository.database.runInTransaction(new TaskRunnable(playlistRepository, 22, this.slideName));
        return Unit.INSTANCE;
    }

    public AppendSlideCoroutine(PlaylistRepository playlistRepository, String slideName, Continuation<? super AppendSlideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
        this.slideName = slideName;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each run gets its own instance that carries the same repository and slide name; the
        // value argument is not used.
        return (Continuation<Unit>) (Continuation) new AppendSlideCoroutine(this.repository, this.slideName, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((AppendSlideCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
