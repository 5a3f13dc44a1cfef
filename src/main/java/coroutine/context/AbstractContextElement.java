/*
 * A base for a context element that also acts as a context holding just itself, under the key
 * given at construction. Lookup and removal compare that key by equality and answer with this
 * element, null or the empty context. fold applies the operation once to this element, and plus
 * merges through CoroutineContextPlus.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements MessageHandler.Element
{
    public final MessageHandler.Key<?> key;

    public AbstractContextElement(MessageHandler.Key<?> key) {
        this.key = key;
    }

    /**
     * Removing this element's own key yields the empty context; any other key returns this element
     * unchanged.
     */
    @Override
    public MessageHandler minusKey(MessageHandler.Key<?> key) {
        return MessageHandler.Element.ElementOps.minusKeyOf(this, key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super MessageHandler.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public final MessageHandler.Key<?> getKey() {
        return key;
    }

    @Override
    public <E extends MessageHandler.Element> E get(MessageHandler.Key<E> key) {
        // Returns this element, cast to the requested type, only when the keys are equal;
        // otherwise null.
        return MessageHandler.Element.ElementOps.getOrNull(this, key);
    }

    @Override
    public final MessageHandler plus(MessageHandler context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return MessageHandler.CoroutineContextPlus.addContext(this, context);
    }
}
