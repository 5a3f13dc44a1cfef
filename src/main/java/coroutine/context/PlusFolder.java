/*
 * One fold step of context addition. Given the accumulated context and the next element, it
 * removes any element with the same key from the accumulator, then joins the new element to the
 * rest. An interceptor found in the rest is lifted out and placed first in the result.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlusFolder extends Lambda implements Function2 {
    public static final PlusFolder INSTANCE = new PlusFolder();

    public PlusFolder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageHandler acc = (MessageHandler)obj;
        MessageHandler.Element element = (MessageHandler.Element)obj2;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removing first is what lets the incoming element replace an older one with an equal key.
        MessageHandler minusKeyed = acc.minusKey(element.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.instance;
        // If nothing else remains, the element alone is the result, with no combined wrapper.
        if (minusKeyed == emptyCoroutineContext)
            return element;
        // Keep the interceptor outermost so it is found quickly
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.instance;
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor)minusKeyed.get(key);
        // Without an interceptor, the element is paired with the remaining context as it stands.
        if (continuationInterceptor == null)
            return new CombinedContext(element, minusKeyed);
        MessageHandler minusKeyed2 = minusKeyed.minusKey(key);
        if (minusKeyed2 == emptyCoroutineContext)
            return new CombinedContext(continuationInterceptor, element);
        return new CombinedContext(continuationInterceptor, new CombinedContext(element, minusKeyed2));
    }
}
