/*
 * The context with no elements, shared as a single instance. Adding another context returns that
 * context itself, and lookups return null. fold returns the initial value without calling the
 * operation, and removing any key returns this same instance. CoroutineContextPlus and PlusFolder
 * test for emptiness by comparing with instance by reference.
 */
package coroutine.context;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements MessageHandler, Serializable {
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    @Override
    public final MessageHandler plus(MessageHandler context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final <E extends Element> E get(MessageHandler.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super MessageHandler.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public final MessageHandler minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        // With no elements there is nothing to hash, so a constant serves.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
