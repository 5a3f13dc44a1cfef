/*
 * Shows the current playlist in a countdown item. It sets a title with the row number and a video
 * icon for video rows, then adds one text view per track listing its slide's file name. Under
 * ReactiveState.autoRun it rebuilds the whole list on each new playlist state. The playlist is a
 * pair of the row and its tracks; a null pair or an empty track list shows the indeterminate label
 * instead.
 */
package app.sidebar;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;

import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;

import in.wybor.digitalsignagemepl.R;
import in.wybor.digitalsignagemepl.ui.home.HomeActivity;

import java.util.Iterator;
import java.util.List;

import app.databinding.CountdownItemBinding;
import app.home.CurrentPlaylistUiState;
import app.rows.RowEntity;
import app.tracks.TrackWithSlide;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class TrackListBinder extends Lambda implements Function1 {

    public TrackListBinder(StateFlow<CurrentPlaylistUiState> source, CountdownItemBinding binding, HomeActivity activity) {
        super(1);
        this.source = source;
        this.binding = binding;
        this.context = activity;
    }

    @Override
    public final Object invoke(Object o) {
        final Resolver scope = (Resolver) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        final CurrentPlaylistUiState state = ReactiveState.get(scope, source);
        Pair playlist = state.playlist;
        RowEntity row;
        // A null playlist gives no row, which leads to the indeterminate title below.
        if (playlist != null) {
            row = (RowEntity) playlist.getFirst();
        } else {
            row = null;
        }
        if (row == null) {
            binding.titleText.setText(R.string.label_indeterminate);
            binding.iconImage.setImageResource(R.drawable.ic_transparent_icon);
        } else {
            binding.titleText.setText(context.getString(R.string.label_row_with_number, row.number));
            binding.iconImage.setImageResource(row.isVideoRow ?
                    R.drawable.ic_baseline_videocam_24 : R.drawable.ic_transparent_icon);
        }
        List tracks;
        if (playlist != null) {
            tracks = (List) playlist.getSecond();
        } else {
            tracks = null;
        }
        // Cleared first so each rerun replaces the track views instead of appending to the
        // previous ones.
        binding.container.removeAllViews();
        if (tracks != null && !tracks.isEmpty()) {
            final Iterator iterator = tracks.iterator();
            while (iterator.hasNext()) {
                final TrackWithSlide trackWithSlide = (TrackWithSlide) iterator.next();
                // For a slide named intro.png the text is "-\tintro.png\n", which is twelve
                // characters.
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder("-\t" + trackWithSlide.slide.fileName + '\n');
                final int icon = trackWithSlide.slide.isVideoSlide ?
                        R.drawable.ic_baseline_videocam_24 : R.drawable.ic_transparent_icon;
                // The image span covers only the leading dash, so the dash is drawn as the video
                // or transparent icon.
                spanBuilder.setSpan(new ImageSpan(context, icon, 1), 0, 1, 33);
                // Disabled tracks are shown struck through
                if (!trackWithSlide.track.enabled) {
                    // The strikethrough covers the whole line, icon included, which is 0 to 12 for
                    // intro.png.
                    spanBuilder.setSpan(new StrikethroughSpan(), 0, spanBuilder.length(), 33);
                }
                binding.container.addView(RowTextUtils.createValueView(context, spanBuilder));
            }
        } else {
            // A null or empty track list still adds one view, so the container is never left
            // empty.
            final String indeterminate = context.getString(R.string.label_indeterminate);
            Intrinsics.checkNotNullExpressionValue(indeterminate, "getString(...)");
            final SpannedString spanned = SpannedString.valueOf(indeterminate);
            Intrinsics.checkNotNullExpressionValue(spanned, "valueOf(this)");
            binding.container.addView(RowTextUtils.createValueView(context, spanned));
        }
        return Unit.INSTANCE;
    }

    public final StateFlow<CurrentPlaylistUiState> source;
    public final CountdownItemBinding binding;
    public final Context context;
}
