/*
 * Static helpers for the Result encoding: createFailure wraps a non-null exception in a Failure,
 * and throwOnFailure rethrows that exception when it is given a Failure and returns quietly for
 * any other value.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Results {
    public static final Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object result) {
        if (!(result instanceof Result.Failure)) {
            return;
        }
        throw sneakyThrow(((Result.Failure) result).exception);
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
