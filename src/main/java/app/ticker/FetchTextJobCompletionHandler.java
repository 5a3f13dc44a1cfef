/*
 * Stateless completion callback that writes one Timber debug line and ignores the Throwable it is
 * passed, null or not.
 */
package app.ticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class FetchTextJobCompletionHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * One shared instance is enough because the handler holds no state.
     */
    public static final FetchTextJobCompletionHandler INSTANCE = new FetchTextJobCompletionHandler();

    public FetchTextJobCompletionHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable cause) {
        Timber.d("_fetchTextJob?.invokeOnCompletion");
        return Unit.INSTANCE;
    }
}
