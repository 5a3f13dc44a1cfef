/*
 * Holds an outcome in one untyped field: either the success value itself or a Failure carrying the
 * exception. Callers tell the two cases apart by checking whether the field is a Failure, as
 * exceptionOf and toString do. Equality and hashing follow the wrapped value, so a Failure
 * compares by its exception.
 */
package runtime;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Takes the raw stored value, not a Result. It returns null for any success, including a
     * successful null.
     */
    public static final Throwable exceptionOf(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    @Override
    public final boolean equals(Object object) {
        Object value = this.value;
        return object instanceof Result && Intrinsics.areEqual(value, ((Result) object).value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // Example: a wrapped 5 prints as Success(5), while a failure prints through
        // Failure.toString.
        return value instanceof Failure ? ((Failure) value).toString() : "Success(" + value + ")";
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        /**
         * The exception must be non-null, which lets hashCode use it without a null check.
         */
        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object object) {
            return object instanceof Failure && Intrinsics.areEqual(exception, ((Failure) object).exception);
        }

        @Override
        public final int hashCode() {
            return exception.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Failure(").append(exception).append(')').toString();
        }
    }
}
