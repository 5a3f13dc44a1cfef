/*
 * Drives the status column and the slide index from the busy flag and the slide list. While busy
 * it shows a loading message and clears the index. With no slides it shows the no-slides label and
 * clears the index. Otherwise it sets the index to the first slide.
 */
package app.slides2;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import databinding.LayoutRowBinding;

import in.wybor.digitalsignagemepl.R;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SlidesStatusBinder extends Lambda<Unit> implements Function1<Resolver, Unit> {
    public final SlidesPlayer owner;

    public SlidesStatusBinder(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(final Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$autoRun");
        // The busy check comes first, so an empty list during loading shows the loading message
        // rather than the no-slides label.
        if (ReactiveState.get(autoRunScope, this.owner.busy)) {
            final LayoutRowBinding binding = this.owner.binding;
            final String string = this.owner.context.getString(R.string.message_loading_slides);
            ((TextView) binding.textSlidesStatusTitle).setText(string);
            ((TextView) binding.textSlidesStatusSubtitle).setText(null);
            final View currentView = ((ViewSwitcher) binding.switcherRow).getCurrentView();
            final int id = currentView.getId();
            // A ViewSwitcher has two children; flipping only when the status column is not showing
            // keeps it shown across repeated runs.
            if (id != R.id.column_status) {
                ((ViewSwitcher) binding.switcherRow).showNext();
            }
            // The loop retries compareAndSet until it succeeds, so null is written whatever value
            // the index held.
            final MutableStateFlow slideIndex = this.owner.slideIndex;
            Object value;
            do {
                value = slideIndex.getValue();
            } while (!slideIndex.compareAndSet(value, null));
        } else {
            if (ReactiveState.get(autoRunScope, this.owner.state).slides.isEmpty()) {
                final LayoutRowBinding binding2 = this.owner.binding;
                final String string2 = this.owner.context.getString(R.string.label_no_slides);
                ((TextView) binding2.textSlidesStatusTitle).setText(string2);
                ((TextView) binding2.textSlidesStatusSubtitle).setText(null);
                if (((ViewSwitcher) binding2.switcherRow).getCurrentView().getId() != R.id.column_status) {
                    ((ViewSwitcher) binding2.switcherRow).showNext();
                }
                final MutableStateFlow slideIndex2 = this.owner.slideIndex;
                Object value2;
                do {
                    value2 = slideIndex2.getValue();
                } while (!slideIndex2.compareAndSet(value2, null));
                return Unit.INSTANCE;
            }
            // Each run that finds slides resets the index to 0. For example, a state change while
            // the fourth slide is showing goes back to the first slide, which CurrentSlideDerived
            // then picks.
            final MutableStateFlow slideIndex3 = this.owner.slideIndex;
            Object value3;
            do {
                value3 = slideIndex3.getValue();
            } while (!slideIndex3.compareAndSet(value3, 0));
        }
        return Unit.INSTANCE;
    }
}
