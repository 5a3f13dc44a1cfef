/*
 * Builds, but does not show, a dialog that previews text from a string state flow in a scrolling
 * text view, with a Done button. The constructor inflates the layout and stores the scroll and
 * text views. It then wires a show listener and an autoRun text binder, and both read those fields
 * back from this object. Each new string replaces the text and scrolls back to the top.
 */
package app.sidebar;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import com.ensody.reactivestate.ReactiveState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import in.wybor.digitalsignagemepl.R;

import app.home.DialogButtonListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class RssPreviewDialog {

    public RssPreviewDialog(Context context, CoroutineScope scope, StateFlow<String> source, Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.label_preview_rss);
        final MaterialAlertDialogBuilder dialogBuilder = builder.setPositiveButton(R.string.label_done, new DialogButtonListener(3));
        Intrinsics.checkNotNullExpressionValue(dialogBuilder, "setPositiveButton(...)");
        // The context must be an Activity, because the inflater comes from it; any other context
        // makes this cast throw.
        final LayoutInflater viewInflater = ((Activity) context).getLayoutInflater();
        final View view = viewInflater.inflate(R.layout.dialog_rss_preview, null, false);
        // The layout's root view is the scroll view itself.
        final ScrollView scrollView = (ScrollView) view;
        final int i = R.id.text_rss_preview;
        final TextView textView = ViewBindings.findChildViewById(view, R.id.text_rss_preview);
        // A layout without the text view fails here with the missing resource's name.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        dialogBuilder.setView(scrollView);
        this.dialog = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(scrollView, "svRssPreview");
        this.scrollView = scrollView;
        this.textView = textView;
        // Set only after the fields above are assigned, because the listener and the binder read
        // scrollView and textView from this object.
        this.dialog.setOnShowListener(new PreviewShowListener(this));
        this.dialog.setOnDismissListener(new DialogDismissListener(2, this));
        RssPreviewTextBinder textBinder = new RssPreviewTextBinder(source, this);
        ReactiveState.autoRun(scope, textBinder);
    }

    public final AlertDialog dialog;
    public final ScrollView scrollView;
    public final TextView textView;
    public final Function0<Unit> onConfirm;
}
