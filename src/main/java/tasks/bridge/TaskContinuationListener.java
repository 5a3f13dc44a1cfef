/*
 * Hands a Task's outcome to a waiting coroutine continuation. An exception resumes it with a
 * failure, a cancellation without an exception cancels it, and otherwise the task's result resumes
 * it.
 */
package tasks.bridge;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;

public final class TaskContinuationListener<TResult> implements OnCompleteListener<TResult> {
    public final CancellableContinuation<Object> continuation;

    public TaskContinuationListener(CancellableContinuationImpl cancellableContinuation) {
        continuation = cancellableContinuation;
    }

    @Override
    public final void onComplete(Task<TResult> completedTask) {
        Exception exception = completedTask.getException();
        if (exception == null) {
            if (completedTask.isCanceled()) {
                continuation.cancel(null);
            } else {
                // The raw result is passed as a success value; a failure wrapper is created only
                // in the exception branch.
                continuation.resumeWith(completedTask.getResult());
            }
        } else {
            continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
