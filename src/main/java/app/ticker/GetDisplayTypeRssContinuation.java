package app.ticker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for getDisplayType; it keeps the label and last result so the method can resume
 * after suspending.
 */
@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.ticker.TickerDataSource", f = "TickerDataSource.kt", l = 152, m = "getDisplayTypeRss")
public final class GetDisplayTypeRssContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TickerDataSource owner;

    public GetDisplayTypeRssContinuation(TickerDataSource tickerDataSource, Continuation continuation) {
        super(continuation);
        this.owner = tickerDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells getDisplayType it is resuming with this continuation
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDisplayType(this);
    }
}
