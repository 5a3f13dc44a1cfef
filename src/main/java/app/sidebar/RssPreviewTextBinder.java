package app.sidebar;

import android.widget.ScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts new preview text into the RSS preview dialog, then scrolls to the top and focuses.
 */
public final class RssPreviewTextBinder extends Lambda implements Function1 {

    public RssPreviewTextBinder(jd.n0_2<String> source, RssPreviewDialog owner) {
        super(1);
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        final i5.z_2 scope = (i5.z_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        final String text = (String) ac.j_2.c(scope, source);
        // Logs which text view receives the text.
        qe.a_2.a.a("_dialogTextView:" + owner.textView);
        owner.textView.setText(text);
        final RssPreviewDialog dialog = this.owner;
        ScrollView scrollView = dialog.scrollView;
        // Returns to the top, because new text would otherwise keep the old scroll position.
        scrollView.scrollTo(0, 0);
        scrollView.requestFocus();
        return Unit.INSTANCE;
    }

    public final jd.n0_2<String> source;
    public final RssPreviewDialog owner;
}
