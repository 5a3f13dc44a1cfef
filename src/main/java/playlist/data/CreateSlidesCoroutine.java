/*
 * Suspend lambda that hands a list of slide names to a TaskRunnable built with the repository and
 * the code 23. invokeSuspend runs that TaskRunnable through the database's runInTransaction and
 * returns Unit. invoke(scope, continuation) goes through create, which puts the same repository
 * and list into a new instance bound to the given continuation, and then runs that instance's
 * invokeSuspend.
 */
package playlist.data;

import app.task.TaskRunnable;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$createNewSlidesAndTracks$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class CreateSlidesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stored and passed to TaskRunnable as the same reference, with no copy or null check in this
    // class.
    public final List<String> slideNames;
    public final PlaylistRepository repository;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed Result before the task is built.
        ResultKt.throwOnFailure(result);
        PlaylistRepository playlistRepository = this.repository;
        playlistRepository.database.runInTransaction(new TaskRunnable(playlistRepository, 23, this.slideNames));
        return Unit.INSTANCE;
    }

    public CreateSlidesCoroutine(PlaylistRepository playlistRepository, List<String> slideNames, Continuation<? super CreateSlidesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = playlistRepository;
        this.slideNames = slideNames;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Every created instance shares the one list object with this instance.
        return (Continuation<Unit>) (Continuation) new CreateSlidesCoroutine(this.repository, this.slideNames, (Continuation) continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateSlidesCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
