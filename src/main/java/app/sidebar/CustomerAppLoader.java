/*
 * Coroutine body started by CustomerAppDialog. It asks PackageManager for installed packages,
 * keeps those that have a launch intent and are not this app, sorts them by label with
 * AppLabelComparator and submits the result to the dialog's adapter. create builds a fresh
 * instance holding the same package manager, dialog and context, and invoke runs that instance's
 * invokeSuspend. invokeSuspend has no suspension points, so it runs start to finish in one go.
 */
package app.sidebar;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.ui.home.sidebar.CustomerAppDialog$4", f = "CustomerAppDialog.kt", l = {}, m = "invokeSuspend")
public final class CustomerAppLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackageManager packageManager;
    public final CustomerAppDialog dialog;
    public final Context context;

    public CustomerAppLoader(PackageManager packageManager, CustomerAppDialog customerAppDialog, Context context, Continuation<? super CustomerAppLoader> continuation) {
        super(2, (Continuation) continuation);
        this.packageManager = packageManager;
        this.dialog = customerAppDialog;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so the captured fields are shared but no per-run state
        // is.
        return (Continuation<Unit>) (Continuation) new CustomerAppLoader(this.packageManager, this.dialog, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CustomerAppLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure result. On a normal start the
        // value is Unit and nothing happens.
        ResultKt.throwOnFailure(obj);
        List<PackageInfo> installedPackages;
        // Android 13 (API 33) added the PackageInfoFlags overload. Both branches pass zero flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            installedPackages = packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0L));
        } else {
            installedPackages = packageManager.getInstalledPackages(0);
        }
        CustomerAppAdapter adapter = CustomerAppDialog.getAdapter(this.dialog);
        // Only launchable apps other than this one are offered
        ArrayList<PackageInfo> launchable = new ArrayList<>();
        for (PackageInfo packageInfo : installedPackages) {
            // getLaunchIntentForPackage returns null for a package with no launcher activity, so
            // such packages are dropped. The comparison with context.getPackageName() removes this
            // app itself.
            if (packageManager.getLaunchIntentForPackage(packageInfo.packageName) != null
                    && !Intrinsics.areEqual(packageInfo.packageName, context.getPackageName())) {
                launchable.add(packageInfo);
            }
        }
        // sortedWith returns a new sorted list. Handing it to submitList lets the adapter's diff
        // callback decide which rows to rebind.
        adapter.submitList(CollectionsKt.sortedWith(launchable, new AppLabelComparator<>(packageManager)));
        return Unit.INSTANCE;
    }
}
