/*
 * An interface for a context element that wraps continuations and later releases wrapped ones. Its
 * Key singleton is the lookup key PlusFolder uses to find the interceptor and move it within a
 * combined context.
 */
package coroutine.context;

import app.coroutines.context.InterceptedContinuation;

public interface ContinuationInterceptor extends MessageHandler.Element {
    int DEFAULT_VALUE = 0;

    InterceptedContinuation interceptContinuation(Continuation<?> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public final static class Key implements MessageHandler.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.Key instance = new ContinuationInterceptor.Key();
    }
}
