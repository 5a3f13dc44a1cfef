/*
 * RecyclerView adapter for the app picker. Each row shows an installed package's label and icon,
 * and a click on the row is handled by a PackageClickListener built from this adapter and that
 * row's package. Lists arrive through submitList. The diff callback matches rows by package name,
 * so a resubmitted list only rebinds rows the callback reports as changed.
 */
package app.sidebar;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.home.PackageClickListener;
import app.views.CustomerAppItemBinding;
import in.wybor.digitalsignagemepl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerAppAdapter extends ListAdapter<PackageInfo, CustomerAppAdapter.AppViewHolder> {
    public static final DiffUtil.ItemCallback<PackageInfo> APP_DIFF_CALLBACK = new DiffUtil.ItemCallback<PackageInfo>() {
        @Override
        public final boolean areContentsTheSame(PackageInfo oldItem, PackageInfo newItem) {
            // Two entries for the same package count as unchanged when their installLocation
            // matches, so that field alone decides whether a row is rebound.
            return oldItem.installLocation == newItem.installLocation;
        }

        @Override
        public final boolean areItemsTheSame(PackageInfo oldItem, PackageInfo newItem) {
            // Rows are matched by package name. Intrinsics.areEqual also treats two null names as
            // equal.
            return Intrinsics.areEqual(oldItem.packageName, newItem.packageName);
        }
    };
    public final PackageManager packageManager;
    public final Function1<String, Unit> onAppSelected;

    public CustomerAppAdapter(PackageManager packageManager, AppPickedHandler onAppSelected) {
        super(APP_DIFF_CALLBACK);
        this.packageManager = packageManager;
        this.onAppSelected = onAppSelected;
    }

    @Override
    public final void onBindViewHolder(AppViewHolder holder, int position) {
        PackageInfo item = getItem(position);
        holder.binding.textAppLabel.setText(item.applicationInfo.loadLabel(packageManager));
        holder.binding.imageAppDrawable.setImageDrawable(item.applicationInfo.loadIcon(packageManager));
        View root = holder.binding.root;
        // The click listener is replaced on every bind because holders are recycled. The new
        // listener carries the package this row now shows.
        root.setOnClickListener(new PackageClickListener(this, 1, item));
    }

    @Override
    public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_app, parent, false);
        // missingId always holds the ID being looked up, so a failed lookup names that view in the
        // exception. image_app_drawable is checked first, then text_app_label.
        int missingId = R.id.image_app_drawable;
        ImageView imageAppDrawable = ViewBindings.findChildViewById(view, R.id.image_app_drawable);
        if (imageAppDrawable != null) {
            missingId = R.id.text_app_label;
            TextView textAppLabel = ViewBindings.findChildViewById(view, R.id.text_app_label);
            if (textAppLabel != null) {
                CustomerAppItemBinding itemBinding = new CustomerAppItemBinding((LinearLayout) view, imageAppDrawable, textAppLabel);
                return new AppViewHolder(itemBinding);
            }
        }
        // Reached only when a required child is missing from item_customer_app. The root is also
        // cast to LinearLayout, so a layout with another root type fails with ClassCastException
        // instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final CustomerAppItemBinding binding;

        public AppViewHolder(CustomerAppItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
