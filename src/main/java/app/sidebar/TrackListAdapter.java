/*
 * RecyclerView adapter for the playlist tracks. Each row shows the slide's file name, a video icon
 * when the slide is a video, a promote button and an enabled checkbox. Clicks go through
 * TrackClickListener back to this adapter's onItemClick and onEnabledChanged. New lists arrive
 * through submitList and are diffed by track id.
 */
package app.sidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.TrackItemBinding;
import app.tracks.TrackWithSlide;
import app.focus.FocusEffects;
import in.wybor.digitalsignagemepl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TrackListAdapter extends ListAdapter<TrackWithSlide, TrackListAdapter.TrackViewHolder> {
    public static final DiffUtil.ItemCallback<TrackWithSlide> TRACK_DIFF_CALLBACK = new DiffUtil.ItemCallback<TrackWithSlide>() {
        @Override
        public final boolean areItemsTheSame(TrackWithSlide oldItem, TrackWithSlide newItem) {
            // Rows count as the same item when their track ids match, so an edited track is
            // updated in place rather than removed and inserted again.
            return oldItem.track.id == newItem.track.id;
        }

        @Override
        public final boolean areContentsTheSame(TrackWithSlide oldItem, TrackWithSlide newItem) {
            // Contents are compared on the whole TrackWithSlide with equals, so any difference it
            // detects rebinds the row.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    public final Function1<Integer, Unit> onItemClick;
    public final Function2<Integer, Boolean, Unit> onEnabledChanged;

    public TrackListAdapter(Function1<? super Integer, Unit> onItemClick, Function2<? super Integer, ? super Boolean, Unit> onEnabledChanged) {
        super(TRACK_DIFF_CALLBACK);
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onEnabledChanged = (Function2<Integer, Boolean, Unit>) onEnabledChanged;
    }

    @Override
    public final void onBindViewHolder(TrackViewHolder holder, int position) {
        TrackWithSlide trackWithSlide = getItem(position);
        holder.binding.textLabelSlideName.setText(trackWithSlide.slide.fileName);
        View promoteButton = holder.binding.buttonTrackPromote;
        // Listeners are set again on every bind because holders are recycled, and each one
        // captures the item now in this row. Kind 0 is the promote click.
        promoteButton.setOnClickListener(new TrackClickListener(this, trackWithSlide, 0));
        holder.binding.imageIsVideoSlide
                .setImageResource(trackWithSlide.slide.isVideoSlide ? R.drawable.ic_baseline_videocam_24 : R.drawable.ic_transparent_icon);
        TrackItemBinding binding = holder.binding;
        View focusButton = binding.buttonTrackPromote;
        Context context = binding.root.getContext();
        // A new FocusEffects listener is created on every bind, using the row's own context.
        focusButton.setOnFocusChangeListener(FocusEffects.create(context));
        // The checked state is set before the click listener is attached. setChecked does not fire
        // click listeners, so binding never reports a toggle.
        holder.binding.checkboxTrackEnabled.setChecked(trackWithSlide.track.enabled);
        View checkbox = holder.binding.checkboxTrackEnabled;
        checkbox.setOnClickListener(new TrackClickListener(this, trackWithSlide, 1));
    }

    @Override
    public final TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track, parent, false);
        // missingId is set before each lookup, so the exception names the first missing view. The
        // lookup order is promote button, checkbox, video icon, then slide name.
        int missingId = R.id.button_track_promote;
        Button button = ViewBindings.findChildViewById(view, R.id.button_track_promote);
        if (button != null) {
            missingId = R.id.checkbox_track_enabled;
            CheckBox checkBox = ViewBindings.findChildViewById(view, R.id.checkbox_track_enabled);
            if (checkBox != null) {
                missingId = R.id.image_is_video_slide;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_is_video_slide);
                if (imageView != null) {
                    missingId = R.id.text_label_slide_name;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.text_label_slide_name);
                    if (textView != null) {
                        // The root is cast to LinearLayout, so item_track must use one as its root
                        // view.
                        TrackItemBinding itemBinding = new TrackItemBinding((LinearLayout) view, button, checkBox, imageView, textView);
                        return new TrackViewHolder(itemBinding);
                    }
                }
            }
        }
        // Reached only when one of the four required children is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class TrackViewHolder extends RecyclerView.ViewHolder {
        public final TrackItemBinding binding;

        public TrackViewHolder(TrackItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
