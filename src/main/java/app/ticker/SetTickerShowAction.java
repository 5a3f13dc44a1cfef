/*
 * Writes a captured visibility flag under TickerDataSource.SHOW_KEY in a preferences map. invoke
 * sends the map to create, which makes a copy carrying the same flag and the map. invokeSuspend on
 * the copy stores the flag, autoboxed to Boolean, and returns Unit at once.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$setTickerShow$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetTickerShowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The map for this run, assigned only in create and null before that.
    public Object editor;
    public final boolean show;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(TickerDataSource.SHOW_KEY, this.show);
        return Unit.INSTANCE;
    }

    public SetTickerShowAction(boolean show, Continuation continuation) {
        super(2, continuation);
        this.show = show;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetTickerShowAction action = new SetTickerShowAction(this.show, continuation);
        action.editor = value;
        return action;
    }

    // Resumes the copy with Unit, so the throwOnFailure check in invokeSuspend never fires on this
    // path.
    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetTickerShowAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
