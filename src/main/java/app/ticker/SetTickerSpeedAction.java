/*
 * Stores a captured speed under TickerDataSource.SPEED_KEY in a MutablePreferences as an Integer.
 * invoke passes the map to create, which builds a new instance holding the same speed with editor
 * set. invokeSuspend on it writes the value and returns Unit without suspending.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$setTickerSpeed$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetTickerSpeedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Stored unchanged; no bounds are enforced here.
    public final int speed;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the write.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(TickerDataSource.SPEED_KEY, new Integer(this.speed));
        return Unit.INSTANCE;
    }

    public SetTickerSpeedAction(int speed, Continuation continuation) {
        super(2, continuation);
        this.speed = speed;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the speed so that each call works on its own instance and editor.
        SetTickerSpeedAction action = new SetTickerSpeedAction(this.speed, continuation);
        action.editor = value;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetTickerSpeedAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
