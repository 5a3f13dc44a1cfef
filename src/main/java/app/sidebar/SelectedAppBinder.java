/*
 * Fills the inactivity settings panel from its UI state: the enable checkbox, the timeout seconds
 * text, and the buttonApply view. That view shows the chosen app's icon and label, or a
 * not-selected message. App details come from the package manager, and when the stored package
 * cannot be found the binder calls onPick with null. The panel and its label are hidden while the
 * state is loading.
 */
package app.sidebar;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;


import com.ensody.reactivestate.ReactiveState;
import com.ensody.reactivestate.Resolver;

import in.wybor.digitalsignagemepl.R;
import in.wybor.digitalsignagemepl.ui.home.HomeActivity;

import app.binding.InactivitySettingsBinding;
import app.home.InactivitySettingsUiState;
import app.inactivity.InactivitySettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SelectedAppBinder extends Lambda implements Function1 {

    public SelectedAppBinder(StateFlow<InactivitySettingsUiState> source, InactivitySettingsBinding binding, HomeActivity activity, Function1<String, Unit> onPick) {
        super(1);
        this.source = source;
        this.binding = binding;
        this.context = activity;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object o) {
        InactivitySettingsUiState state;
        final Resolver scope = (Resolver) o;
        Intrinsics.checkNotNullParameter(scope, "$this$autoRun");
        // Reading through ReactiveState.get with the scope, rather than directly, makes this binder rerun
        // on each new state.
        state = ReactiveState.get(scope, this.source);
        final InactivitySettings settings = state.getInactivitySettings();
        // The checkbox mirrors the activate flag.
        binding.checkEnabled.setChecked(settings.activate);
        // Padded to at least two digits: 5 seconds shows as 05, while 120 stays 120.
        binding.trackSeconds.text.setText(StringsKt.padStart(String.valueOf(settings.timeoutSeconds), 2, '0'));
        // A null package means no app has been chosen.
        if (Intrinsics.areEqual(settings.customerAppPackage, null)) {
            binding.buttonApply.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_app_not_selected, 0, 0, 0);
            binding.buttonApply.setText(R.string.message_not_selected);
        } else {
            final PackageManager pm = this.context.getPackageManager();
            try {
                ApplicationInfo applicationInfo;
                // API 33 and later take the flags-object form of getApplicationInfo; older levels
                // use the int-flag overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    applicationInfo = pm.getApplicationInfo(settings.customerAppPackage, PackageManager.ApplicationInfoFlags.of(0L));
                } else {
                    applicationInfo = pm.getApplicationInfo(settings.customerAppPackage, 0);
                }
                Intrinsics.checkNotNull(applicationInfo);
                // The icon and the label both come from the same ApplicationInfo.
                final Drawable icon = pm.getApplicationIcon(applicationInfo);
                Intrinsics.checkNotNullExpressionValue(icon, "getApplicationIcon(...)");
                final CharSequence appName = pm.getApplicationLabel(applicationInfo);
                Intrinsics.checkNotNullExpressionValue(appName, "getApplicationLabel(...)");
                binding.buttonApply.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                binding.buttonApply.setText(appName);
            } catch (PackageManager.NameNotFoundException e) {
                // When the lookup fails, the button's icon and text are not updated here.
                e.printStackTrace();
                // Package not found: report an empty selection
                onPick.invoke(null);
            }
        }
        // Both views follow the same rule: visible when not loading, and gone while loading, so
        // they take no layout space.
        binding.label.setVisibility(!state.isLoading ? View.VISIBLE : View.GONE);
        binding.root.setVisibility(!state.isLoading ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public final StateFlow<InactivitySettingsUiState> source;
    public final InactivitySettingsBinding binding;
    public final Context context;
    public final Function1<String, Unit> onPick;
}
