package playlist.data;

import app.task.TaskRunnable;

import gd.CoroutineScope;

import lc.ResultKt;
import lc.Unit;

import pc.Continuation;

import qc.CoroutineSingletons;

import rc.DebugMetadata;
import rc.SuspendLambda;

import xc.Function2;

/**
 * Suspend body that appends one slide together with its track, by the name given.
 */
@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.PlaylistRepository$appendSlideAndTrack$2", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class AppendSlideCoroutine extends SuspendLambda implements Function2 {
    public final PlaylistRepository repository;
    public final String slideName;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlaylistRepository playlistRepository = this.repository;
        // TaskRunnable is handed kind 22 and the slide name, and runs inside a single transaction
        // so the slide and its tracks are written together or not at all.
        playlistRepository.database.runInTransaction(new TaskRunnable(playlistRepository, 22, this.slideName));
        return Unit.INSTANCE;
    }

    public AppendSlideCoroutine(PlaylistRepository playlistRepository, String str, Continuation<? super AppendSlideCoroutine> continuation) {
        this.repository = playlistRepository;
        this.slideName = str;
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same repository and slide name.
        return (Continuation<Unit>) (Continuation) new AppendSlideCoroutine(this.repository, this.slideName, (Continuation) continuation);
    }

    @Override // xc.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendSlideCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
