/*
 * Holds either an executor supplied by the caller or, when none is given, a Handler bound to the
 * main thread's looper; exactly one of the two fields is non-null.
 */
package app.storage;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadHandler {
    public final Executor executor;

    public final Handler handler;

    public MainThreadHandler(Executor executor) {
        this.executor = executor;
        if (executor == null) {
            this.handler = new Handler(Looper.getMainLooper());
        } else {
            this.handler = null;
        }
    }
}
