/*
 * A coroutine body for a replace-media upload that stores the new file and keeps the shared
 * pending-upload counter in step. invokeSuspend calls the communication object's uploadFile with
 * the request, the response observer and true, and puts the returned metadata in a reference
 * shared with the code that built this body. When uploadFile returns null, the counter held in a
 * state flow on the communication object is lowered by one. invoke creates a fresh instance
 * through create and runs it at once with Unit.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.remote_server.PlayerCommunicationImpl$replaceMedia$2$onNext$1", f = "PlayerCommunicationImpl.kt", l = {}, m = "invokeSuspend")
public final class ReplaceMediaUploadCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared holder: the code that built this body reads the upload result from here after it
    // runs, since invokeSuspend only returns Unit.
    public final Ref.ObjectRef<FileMeta> fileMeta;
    public final PlayerCommunicationImpl communication;
    public final FileUploadRequest requestFile;
    public final StreamObserver<FileUploadResponse> onLoadedRef;

    public ReplaceMediaUploadCallback(Ref.ObjectRef<FileMeta> fileMeta, PlayerCommunicationImpl communication, FileUploadRequest requestFile, StreamObserver<FileUploadResponse> onLoadedRef,
            Continuation<? super ReplaceMediaUploadCallback> continuation) {
        super(2, (Continuation) continuation);
        this.fileMeta = fileMeta;
        this.communication = communication;
        this.requestFile = requestFile;
        this.onLoadedRef = onLoadedRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Passing true is what separates this body from AddMediaUploadCallback, which makes the
        // same call with false.
        fileMeta.element = communication.uploadFile(requestFile, onLoadedRef, true);
        if (fileMeta.element == null) {
            // Atomically decrement the pending upload counter
            MutableStateFlow pendingCount = communication.pendingCount;
            Object expected;
            int decremented;
            // Lock-free retry: the new value is computed from the value just read and is written
            // only if the flow still holds that value. Example: the count reads 2 and 1 is
            // prepared; if a parallel upload has already written 1, the swap fails, and the next
            // pass reads 1 and writes 0.
            do {
                expected = pendingCount.getValue();
                // The stored value is boxed, so it is read through Number and boxed again with
                // Integer.valueOf for the swap.
                decremented = ((Number) expected).intValue() - 1;
            } while (!pendingCount.compareAndSet(expected, Integer.valueOf(decremented)));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ReplaceMediaUploadCallback(fileMeta, communication, requestFile, onLoadedRef, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReplaceMediaUploadCallback) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
