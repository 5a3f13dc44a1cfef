/*
 * Puts a captured font size under TickerDataSource.FONT_SIZE_KEY in a preferences map as an
 * Integer. invoke casts the map and continuation, and create returns a new instance with the same
 * size and that map in editor. invokeSuspend then writes the entry and returns Unit without
 * suspending.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$setTickerFontSize$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetTickerFontSizeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Written as given; zero or negative sizes are not rejected here.
    public final int fontSize;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(TickerDataSource.FONT_SIZE_KEY, new Integer(this.fontSize));
        return Unit.INSTANCE;
    }

    public SetTickerFontSizeAction(int fontSize, Continuation continuation) {
        super(2, continuation);
        this.fontSize = fontSize;
    }

    // Returns a fresh object each time, so the instance built by the constructor never gets an
    // editor.
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetTickerFontSizeAction action = new SetTickerFontSizeAction(this.fontSize, continuation);
        action.editor = value;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetTickerFontSizeAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
