/*
 * Writes a captured entry count as an Integer under TickerDataSource.NUM_ENTRIES_RSS_KEY in a
 * MutablePreferences. invoke takes the map and a continuation, and create builds a copy holding
 * the same count plus that map. invokeSuspend on the copy sets the value and returns Unit without
 * ever suspending.
 */
package app.ticker;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$setNumEntriesRss$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetNumEntriesRssAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null until create fills it; the constructor alone leaves it unset.
    public Object editor;
    public final int numEntries;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke resumes with Unit, so this rethrow matters only when a failed result is passed
        // in.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(TickerDataSource.NUM_ENTRIES_RSS_KEY, new Integer(this.numEntries));
        return Unit.INSTANCE;
    }

    public SetNumEntriesRssAction(int numEntries, Continuation continuation) {
        // The 2 is the arity: the map and the continuation.
        super(2, continuation);
        this.numEntries = numEntries;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetNumEntriesRssAction action = new SetNumEntriesRssAction(this.numEntries, continuation);
        action.editor = value;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetNumEntriesRssAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
