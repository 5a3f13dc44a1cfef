/*
 * Computes a value on first request and caches it, using double-checked locking so that concurrent
 * callers run the initializer at most once and all of them get the same result.
 */
package runtime;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.UNINITIALIZED_VALUE;

public final class SynchronizedLazy<T> implements Serializable {
    public Function0<? extends T> initializer;
    /**
     * The field is volatile so that a value set under the lock is seen by later reads that take no
     * lock.
     */
    private volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final T getValue() {
        Object value = this.value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // Fast path: once a value has been stored, callers return without taking the lock.
        if (value != uninitialized) {
            return (T) value;
        }
        Object current;
        synchronized (lock) {
            current = this.value;
            // The check is repeated under the lock because another thread may have finished
            // initializing after the first read.
            if (current == uninitialized) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                current = initializer.invoke();
                this.value = current;
                // The initializer is dropped after use, so anything it captured can be collected;
                // the value is stored first, so this is safe to do.
                this.initializer = null;
            }
        }
        return (T) current;
    }

    @Override
    public final String toString() {
        // getValue is called only once a value exists, so toString never triggers initialization.
        return value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
