/*
 * A RecyclerView list adapter that shows one line per row entity, with a video marker, a numbered
 * label, up and down buttons and the current weight. The buttons do not change the list
 * themselves. They call the onWeightChange callback with the row number and a delta of +1 or -1,
 * and the updated list comes back through submitList. The static diff callback matches rows by
 * number and compares their contents by equality, so only changed rows are rebound.
 */
package app.sidebar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.databinding.RowItemBinding;
import app.rows.RowEntity;
import app.focus.FocusEffects;
import in.wybor.digitalsignagemepl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RowWeightAdapter extends ListAdapter {

    /**
     * Holds the item binding so binding a row needs no view lookups.
     */
    public final class RowViewHolder extends RecyclerView.ViewHolder {
        public final RowItemBinding binding;

        public RowViewHolder(RowItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RowViewHolder holder = (RowViewHolder) viewHolder;
        // getItem returns the row at this position in the list the adapter currently holds.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        RowEntity row = (RowEntity) item;
        // Video rows get the camera icon; all other rows get a transparent icon rather than no
        // image.
        holder.binding.image.setImageResource(row.isVideoRow ?
                R.drawable.ic_baseline_videocam_24 : R.drawable.ic_transparent_icon);
        holder.binding.label.setText(holder.binding.root.getResources().getString(R.string.label_row_with_number, row.number));
        // Listeners are replaced on every bind so they capture this row, and a rebound view does
        // not report changes for the row it showed before.
        holder.binding.upButton.setOnClickListener(new RowButtonClickListener(this, row, 0));
        holder.binding.upButton.setOnFocusChangeListener(FocusEffects.create(holder.binding.root.getContext()));
        holder.binding.downButton.setOnClickListener(new RowButtonClickListener(this, row, 1));
        holder.binding.downButton.setOnFocusChangeListener(FocusEffects.create(holder.binding.root.getContext()));
        holder.binding.weightValue.setText(String.valueOf(row.weight));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because the RecyclerView adds the item view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_row_weight, parent, false);
        final int downId = R.id.button_row_weight_down;
        // Each required child is looked up by ID. A missing one throws a NullPointerException
        // naming the resource, so a layout mismatch fails when the holder is created rather than
        // when it is bound.
        final Button downButton = ViewBindings.findChildViewById(view, R.id.button_row_weight_down);
        if (downButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(downId)));
        }
        final int upId = R.id.button_row_weight_up;
        final Button upButton = ViewBindings.findChildViewById(view, R.id.button_row_weight_up);
        if (upButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(upId)));
        }
        final int imageId = R.id.image_row_weight_is_video;
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_row_weight_is_video);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageId)));
        }
        final int labelId = R.id.text_label_row_weight_number;
        final TextView textView = ViewBindings.findChildViewById(view, R.id.text_label_row_weight_number);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(labelId)));
        }
        final int valueId = R.id.text_value_row_weight;
        final TextView valueText = ViewBindings.findChildViewById(view, R.id.text_value_row_weight);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(valueId)));
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        final RowItemBinding binding = new RowItemBinding((LinearLayout) view, downButton, upButton, imageView, textView, valueText);
        return new RowViewHolder(binding);
    }

    public RowWeightAdapter(Function2<? super Integer, ? super Integer, Unit> onWeightChange) {
        super(RowWeightAdapter.diffCallback);
        this.onWeightChange = (Function2<Integer, Integer, Unit>) onWeightChange;
    }

    public final Function2<Integer, Integer, Unit> onWeightChange;
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldRow, Object newRow) {
            // Contents match only when the two rows are equal, so a weight change makes that row
            // rebind.
            return Intrinsics.areEqual((RowEntity) oldRow, (RowEntity) newRow);
        }

        @Override
        public final boolean areItemsTheSame(Object oldRow, Object newRow) {
            // Identity is the row number alone. A row whose weight changes keeps its position and
            // is updated in place rather than removed and reinserted.
            if (((RowEntity) oldRow).number == ((RowEntity) newRow).number) {
                return true;
            } else {
                return false;
            }
        }
    };
}
