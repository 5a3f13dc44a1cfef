/*
 * Writes a captured background colour int under TickerDataSource.BG_COLOR_KEY in a preferences
 * map, boxed as Integer. invoke passes the map and continuation to create, which returns a new
 * instance carrying the same colour with editor set to the map. invokeSuspend on that instance
 * sets the entry and returns Unit straight away.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$setTickerBGColor$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetTickerBgColorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Any int is stored unchanged; no range check is made here.
    public final int bgColor;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(TickerDataSource.BG_COLOR_KEY, new Integer(this.bgColor));
        return Unit.INSTANCE;
    }

    public SetTickerBgColorAction(int bgColor, Continuation continuation) {
        super(2, continuation);
        this.bgColor = bgColor;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The receiver itself is never given an editor; only the copy is.
        SetTickerBgColorAction action = new SetTickerBgColorAction(this.bgColor, continuation);
        action.editor = value;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetTickerBgColorAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
