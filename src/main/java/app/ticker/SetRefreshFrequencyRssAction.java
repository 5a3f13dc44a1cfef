/*
 * Stores a captured refresh frequency as an Integer under
 * TickerDataSource.REFRESH_FREQUENCY_RSS_KEY in a preferences map. A call to invoke passes the
 * MutablePreferences to create, which returns a fresh instance with the same frequency and that
 * map in editor. invokeSuspend then sets the entry and returns Unit at once, with no suspension
 * point.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$setRefreshFrequencyRss$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetRefreshFrequencyRssAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the map for one run; the constructor leaves it null, so invokeSuspend relies on create
    // having run first.
    public Object editor;
    public final int refreshFrequency;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(TickerDataSource.REFRESH_FREQUENCY_RSS_KEY, new Integer(this.refreshFrequency));
        return Unit.INSTANCE;
    }

    public SetRefreshFrequencyRssAction(int refreshFrequency, Continuation continuation) {
        super(2, continuation);
        this.refreshFrequency = refreshFrequency;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets its own object, so two edits never share an editor field.
        SetRefreshFrequencyRssAction action = new SetRefreshFrequencyRssAction(this.refreshFrequency, continuation);
        action.editor = value;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetRefreshFrequencyRssAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
