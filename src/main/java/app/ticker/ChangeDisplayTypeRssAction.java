/*
 * Records an RSS display type in a preferences map as the integer ordinal of the DisplayType,
 * under TickerDataSource.DISPLAY_TYPE_RSS_KEY. Calling invoke with a MutablePreferences and a
 * continuation goes through create, which copies the captured display type into a new instance
 * bound to that map. invokeSuspend then runs on that copy, writes the entry and returns Unit
 * without suspending.
 */
package app.ticker;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$changeDisplayTypeRssDelta$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class ChangeDisplayTypeRssAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null until create assigns the MutablePreferences, so only the instance create returns can
    // run invokeSuspend.
    public Object editor;
    public final DisplayType displayType;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Preferences.Key displayTypeRssKey = TickerDataSource.DISPLAY_TYPE_RSS_KEY;
        DisplayType defaultDisplayType = TickerRepository.DEFAULT_DISPLAY_TYPE;
        DisplayType displayType = this.displayType;
        Intrinsics.checkNotNullParameter(displayType, "value");
        // Stores the enum's position, not its name: for the third DisplayType constant the value 2
        // is written, so reordering the enum changes what stored values mean.
        editor.set(displayTypeRssKey, new Integer(displayType.ordinal()));
        return Unit.INSTANCE;
    }

    public ChangeDisplayTypeRssAction(DisplayType displayType, Continuation continuation) {
        super(2, continuation);
        this.displayType = displayType;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChangeDisplayTypeRssAction action = new ChangeDisplayTypeRssAction(this.displayType, continuation);
        action.editor = value;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((ChangeDisplayTypeRssAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
