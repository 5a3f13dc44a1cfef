/*
 * Updates the RSS URL entry, TickerDataSource.URL_RSS_KEY, in a MutablePreferences: a null URL
 * deletes the key, and any other value is stored. invoke goes through create to get a copy holding
 * the same URL and the map, then runs invokeSuspend on it, which returns Unit without suspending.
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

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource$setUrlRss$2", f = "TickerDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetUrlRssAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String url;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        String url = this.url;
        // Removal makes a cleared URL read back as missing instead of the previous value.
        if (url == null) {
            mutablePreferences.remove(TickerDataSource.URL_RSS_KEY);
            return Unit.INSTANCE;
        }
        // No format check is made on the URL; any non-null string is written as is.
        mutablePreferences.set(TickerDataSource.URL_RSS_KEY, url);
        return Unit.INSTANCE;
    }

    public SetUrlRssAction(String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetUrlRssAction action = new SetUrlRssAction(this.url, continuation);
        action.editor = value;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetUrlRssAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
