/*
 * Sets a captured font colour int under TickerDataSource.FONT_COLOR_KEY in a MutablePreferences,
 * boxed as Integer. invoke routes through create, which builds a copy holding the same colour and
 * the supplied map, then calls invokeSuspend on it. That method sets the entry and returns Unit
 * with no suspension.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$setTickerFontColor$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetTickerFontColorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled only by create; an instance built by the constructor has it null and cannot run
    // invokeSuspend.
    public Object editor;
    public final int fontColor;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so nothing is written on failure.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(TickerDataSource.FONT_COLOR_KEY, new Integer(this.fontColor));
        return Unit.INSTANCE;
    }

    public SetTickerFontColorAction(int fontColor, Continuation continuation) {
        super(2, continuation);
        this.fontColor = fontColor;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetTickerFontColorAction action = new SetTickerFontColorAction(this.fontColor, continuation);
        action.editor = value;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetTickerFontColorAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
