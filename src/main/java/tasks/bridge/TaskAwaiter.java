/*
 * Suspends a coroutine until a Task finishes and yields its result. A task that is already
 * complete is handled at once without suspending. Otherwise a cancellable continuation is created,
 * and a TaskContinuationListener resumes it when the task completes.
 */
package tasks.bridge;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.concurrent.CancellationException;

public final class TaskAwaiter {
    public static final <T> Object await(Task<T> task, Continuation<? super T> continuation) {
        if (task.isComplete()) {
            // The exception is checked before cancellation, so a task holding an exception throws
            // it even when it is also canceled.
            Exception exception = task.getException();
            if (exception != null)
                throw sneakyThrow(exception);
            if (task.isCanceled()) {
                StringBuilder sb = new StringBuilder();
                sb.append("Task ");
                sb.append(task);
                sb.append(" was cancelled normally.");
                throw new CancellationException(sb.toString());
            }
            return task.getResult();
        }

        // The continuation is intercepted so it resumes through its dispatcher rather than
        // directly on the completing thread.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        task.addOnCompleteListener(DirectExecutor.instance, new TaskContinuationListener(cancellableContinuation));
        // getResult gives the suspension marker while the task is pending, or the value if the
        // listener has already resumed.
        return cancellableContinuation.getResult();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
