/*
 * Resets the preview dialog each time it is shown. It scrolls the dialog's scroll view back to the
 * top and gives it focus, so the view opens at the start of the text.
 */
package app.sidebar;

import android.content.DialogInterface;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewShowListener implements DialogInterface.OnShowListener {

    public PreviewShowListener(RssPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        final RssPreviewDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ScrollView scrollView = owner.scrollView;
        scrollView.scrollTo(0, 0);
        scrollView.requestFocus();
    }

    public final RssPreviewDialog owner;
}
