/*
 * Turns a playlist row into a one-line styled string with a leading icon, and builds a
 * single-line, end-ellipsized TextView to show such text.
 */
package app.sidebar;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.rows.RowEntity;
import in.wybor.digitalsignagemepl.R;
import kotlin.jvm.internal.Intrinsics;

public final class RowTextUtils {
    /**
     * Example: row 3, weight 2, showWeight true and a non-null playlistName give "-\t" plus the
     * row label, then "\t:\t2", then "\t:\t" plus the playlist label, then "\n". Only whether
     * playlistName is null matters; its text is never appended.
     */
    public static final SpannableStringBuilder buildRowSpan(
            Context context, RowEntity row, boolean showWeight, String playlistName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(row, "row");
        String rowLabel = context.getString(R.string.label_row_with_number, row.number);
        Intrinsics.checkNotNullExpressionValue(rowLabel, "getString(...)");
        int weight = row.weight;
        StringBuilder sb = new StringBuilder("-\t");
        sb.append(rowLabel);
        SpannableStringBuilder spannable = new SpannableStringBuilder(sb.toString());
        if (showWeight) {
            // The weight is appended only when showWeight is set; otherwise the row label is
            // followed directly by the playlist part or the newline.
            spannable.append("\t:\t" + weight);
        }
        if (playlistName != null) {
            StringBuilder playlistLabel = new StringBuilder("\t:\t");
            String playlistLabelBase = context.getString(R.string.label_playlist);
            spannable.append(playlistLabel.append(playlistLabelBase).toString());
        }
        spannable.append("\n");
        // The leading "-" is replaced by an icon marking video rows
        int iconRes = row.isVideoRow ? R.drawable.ic_baseline_videocam_24 : R.drawable.ic_transparent_icon;
        // Alignment 1 is ImageSpan's baseline alignment. Non-video rows still get an image span,
        // so the dash is never drawn as text.
        ImageSpan iconSpan = new ImageSpan(context, iconRes, 1);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of the dash
        // does not join the icon span.
        spannable.setSpan(iconSpan, 0, 1, 33);
        return spannable;
    }

    public static final TextView createValueView(Context context, Spanned text) {
        Intrinsics.checkNotNullParameter(context, "context");
        TextView textView = new TextView(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        TextViewCompat.setTextAppearance(textView, R.style.TextAppearance_TextValue);
        textView.setText(text);
        return textView;
    }
}
