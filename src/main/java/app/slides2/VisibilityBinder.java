/*
 * Sets the ticker RecyclerView's visibility. It is VISIBLE only when the controller's
 * tickerEnabled flag is true and the display text is non-null, and GONE in the other three cases,
 * so a hidden ticker takes no layout space.
 */
package app.slides2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class VisibilityBinder extends Lambda<Unit> implements Function1<Resolver, Unit> {
    public final TickerController tickerController;
    public final StateFlow<String> textState;

    public VisibilityBinder(final TickerController tickerController, final StateFlow textState) {
        super(1);
        this.tickerController = tickerController;
        this.textState = textState;
    }

    @Override
    public final Unit invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$autoRun");
        // Both flows are read before the decision, so a change to either one reruns the block. For
        // example, text turning null while enabled hides the row, and new text makes it visible
        // again.
        final boolean enabled = ReactiveState.get(autoRunScope, this.tickerController.tickerEnabled);
        final String text = ReactiveState.get(autoRunScope, this.textState);
        final RecyclerView recyclerView = this.tickerController.recyclerView;
        int visibility;
        if (enabled) {
            if (!Intrinsics.areEqual(text, null)) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        } else {
            visibility = View.GONE;
        }
        recyclerView.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
