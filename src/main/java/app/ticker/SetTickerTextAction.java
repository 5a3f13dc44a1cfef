/*
 * Updates the ticker text entry, TickerDataSource.TICKER_CONTENT_KEY, in a preferences map: a
 * non-null string is written, and null removes the key. invoke hands the map to create, which
 * returns a copy carrying the same text. invokeSuspend on that copy applies the change and returns
 * Unit without suspending.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$setTickerText$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetTickerTextAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Assigned only by create; null on an instance built by the constructor.
    public Object editor;
    public final String text;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        String text = this.text;
        // Removing the key instead of storing a value makes a cleared text read back as absent,
        // the same as one never set; an empty string is still written.
        if (text == null) {
            mutablePreferences.remove(TickerDataSource.TICKER_CONTENT_KEY);
            return Unit.INSTANCE;
        }
        mutablePreferences.set(TickerDataSource.TICKER_CONTENT_KEY, text);
        return Unit.INSTANCE;
    }

    public SetTickerTextAction(String text, Continuation continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetTickerTextAction action = new SetTickerTextAction(this.text, continuation);
        action.editor = value;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetTickerTextAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
