/*
 * Defines contexts as sets of elements indexed by key, where each element is also a context
 * containing just itself. plus merges two contexts, get finds an element by key, fold walks the
 * elements with an accumulator, and minusKey drops one key. ElementOps gives elements their
 * single-entry lookup and removal. CoroutineContextPlus builds plus by folding the right-hand
 * context into the left with PlusFolder.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface MessageHandler {
    MessageHandler plus(MessageHandler context);

    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    MessageHandler minusKey(Key<?> key);

    public interface Key<E extends Element> {}

    public final class CoroutineContextPlus {
        public static MessageHandler addContext(MessageHandler left, MessageHandler context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Adding the empty context returns left with no folding; otherwise each element of
            // context is folded into left, so it replaces any element of left with an equal key.
            return context != EmptyCoroutineContext.instance ? context.fold(left, PlusFolder.INSTANCE) : left;
        }
    }

    interface Element extends MessageHandler {
       Key<?> getKey();

        @Override
        <E extends Element> E get(Key<E> key);

        final class ElementOps {
            public static <E extends Element> E getOrNull(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with equals, and the cast to E is made only when they match.
                return Intrinsics.areEqual(element.getKey(), key) ? (E) element : null;
            }

            public static MessageHandler minusKeyOf(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.instance : element;
            }
        }
    }
}
