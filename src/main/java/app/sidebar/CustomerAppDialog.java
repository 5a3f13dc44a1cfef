/*
 * Builds the app picker: an AlertDialog whose content is a padded RecyclerView backed by
 * CustomerAppAdapter. It then starts a coroutine in the given scope that fills the list. A picked
 * package goes to onAppSelected and closes the dialog, and any dismissal runs onDismiss.
 */
package app.sidebar;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import in.wybor.digitalsignagemepl.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CustomerAppDialog {
    public final AlertDialog dialog;
    public final CustomerAppAdapter adapter;

    public CustomerAppDialog(Context context, CoroutineScope coroutineScope, Function1 onAppSelected, Function0 onDismiss) {
        PackageManager packageManager = context.getPackageManager();
        RecyclerView recycler = new RecyclerView(context, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        DialogDismissHandler dismissHandler = new DialogDismissHandler(onDismiss, 0);
        builder.setOnDismissListener(dismissHandler);
        dialog = builder.setView(recycler).create();
        dialog.setTitle(R.string.label_touch_app);
        // The dialog field is assigned first because AppPickedHandler dismisses the dialog through
        // this object when an app is picked.
        adapter = new CustomerAppAdapter(packageManager, new AppPickedHandler(onAppSelected, this));
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_container);
        recycler.setPadding(padding, padding, padding, padding);
        // This is launched last because the loader reaches the adapter through getAdapter, which
        // needs the field to be assigned. The recycler stays empty until the loader submits its
        // list.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CustomerAppLoader(packageManager, this, context, null));
    }

    /**
     * Static accessor that CustomerAppLoader uses to reach the adapter field.
     */
    public static final CustomerAppAdapter getAdapter(CustomerAppDialog customerAppDialog) {
        return customerAppDialog.adapter;
    }
}
