/*
 * A coroutine body for an add-media upload that stores the file and keeps a shared pending-upload
 * counter in step. invokeSuspend calls the communication object's uploadFile with the request, the
 * response observer and false. It writes the returned metadata into a shared reference so the code
 * that passed that reference in can read it after this body runs. A null result lowers the
 * counter, held in a state flow on the communication object, by one. invoke builds a fresh
 * instance through create and runs it at once with Unit.
 */
package app.player.sync;

import in.wybor.digitalsignagemepl.FileMeta;
import in.wybor.digitalsignagemepl.FileUploadRequest;
import in.wybor.digitalsignagemepl.FileUploadResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.grpc.stub.StreamObserver;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.remote_server.PlayerCommunicationImpl$addMedia$2$onNext$1", f = "PlayerCommunicationImpl.kt", l = {}, m = "invokeSuspend")
public final class AddMediaUploadCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared holder written by invokeSuspend; the result reaches whoever created this body through
    // it, not through the return value.
    public final Ref.ObjectRef<FileMeta> fileMeta;
    public final PlayerCommunicationImpl communication;
    public final FileUploadRequest requestFile;
    public final StreamObserver<FileUploadResponse> onLoadedRef;

    public AddMediaUploadCallback(Ref.ObjectRef<FileMeta> fileMeta, PlayerCommunicationImpl communication, FileUploadRequest requestFile, StreamObserver<FileUploadResponse> onLoadedRef,
            Continuation<? super AddMediaUploadCallback> continuation) {
        super(2, (Continuation) continuation);
        this.fileMeta = fileMeta;
        this.communication = communication;
        this.requestFile = requestFile;
        this.onLoadedRef = onLoadedRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The third argument is false here and true in ReplaceMediaUploadCallback, which is the
        // only difference between the two bodies.
        fileMeta.element = communication.uploadFile(requestFile, onLoadedRef, false);
        if (fileMeta.element == null) {
            // Atomically decrement the pending upload counter
            MutableStateFlow pendingCount = communication.pendingCount;
            Object expected;
            int decremented;
            // Each pass reads the current count, computes one less and tries to swap it in. If
            // another coroutine changed the value in between, the swap fails and the pass repeats,
            // so concurrent decrements are never lost. Example: the body reads 3 and prepares 2,
            // another writer sets 4 first, so the swap fails; the next pass reads 4 and writes 3.
            do {
                expected = pendingCount.getValue();
                // The flow holds a boxed number, so the value is unboxed through Number before the
                // subtraction.
                decremented = ((Number) expected).intValue() - 1;
            } while (!pendingCount.compareAndSet(expected, Integer.valueOf(decremented)));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new AddMediaUploadCallback(fileMeta, communication, requestFile, onLoadedRef, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddMediaUploadCallback) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
