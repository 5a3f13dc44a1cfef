/*
 * A key that holds a cast function and the root of a chain of base keys. When the base key is
 * itself such a key, its topmostKey is taken over, so keys nested at any depth share one root.
 */
package coroutine.context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextKey<B extends MessageHandler.Element, E extends B> implements MessageHandler.Key<E>
{
    public final Function1<MessageHandler.Element, E> safeCast;
    public final MessageHandler.Key<?> topmostKey;

    public AbstractContextKey(MessageHandler.Key<B> key, Function1<? super MessageHandler.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        // This unchecked cast only changes the generic type of the function; nothing is checked at
        // runtime.
        this.safeCast = (Function1<MessageHandler.Element, E>) (Function1) safeCast;
        this.topmostKey = key instanceof AbstractContextKey ? ((AbstractContextKey) key).topmostKey : key;
    }
}
