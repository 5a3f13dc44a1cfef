/*
 * Copies each new string from the preview flow into the dialog's text view. It runs under
 * ReactiveState.autoRun, so it reruns for each value. After setting the text it scrolls the
 * preview back to the top and focuses it, so new text is not shown at the old scroll position.
 */
package app.sidebar;

import android.widget.ScrollView;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;
import timber.log.Timber;

public final class RssPreviewTextBinder extends Lambda implements Function1 {

    public RssPreviewTextBinder(StateFlow<String> source, RssPreviewDialog owner) {
        super(1);
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        final Resolver scope = (Resolver) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        final String text = ReactiveState.get(scope, source);
        // Logs the text view reference at debug level before updating it.
        Timber.Forest.d("_dialogTextView:" + owner.textView);
        owner.textView.setText(text);
        final RssPreviewDialog dialog = this.owner;
        ScrollView scrollView = dialog.scrollView;
        scrollView.scrollTo(0, 0);
        scrollView.requestFocus();
        return Unit.INSTANCE;
    }

    public final StateFlow<String> source;
    public final RssPreviewDialog owner;
}
