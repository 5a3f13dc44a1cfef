/*
 * Handles three sidebar buttons that open dialogs, with kind, fixed by the constructor used,
 * choosing the behaviour in onClick. Kind 0 shows an RSS preview dialog that is created once and
 * cached on the HomeSidebarBinder. Kind 1 builds a new RowWeightDialog on each click. Kind 2 runs
 * a start callback, then opens a RemoteControlDialog for a device id and stores it on the owner.
 * The Object fields are shared slots that each constructor fills differently and onClick casts
 * back, so a slot's content and its cast must stay matched for each kind.
 */
package app.sidebar;

import android.content.Context;
import android.view.View;

import app.databinding.CountdownItemBinding;
import app.databinding.TickerSettingsBinding;
import in.wybor.digitalsignagemepl.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Holds the coroutine scope for kinds 0 and 1 but the start callback for kind 2.
     */
    public final Object coScope;
    public final java.lang.Object owner;
    /**
     * Holds the StateFlow for kinds 0 and 1 but the device id string for kind 2.
     */
    public final Object state;
    public final Context context;
    /**
     * Holds the view binding for kinds 0 and 1 but the end callback for kind 2.
     */
    public final Object binding;
    public final int kind;
    public DialogClickListener(HomeActivity context, CoroutineScope coScope, StateFlow state, Function2<Integer, Integer, Unit> owner, CountdownItemBinding binding) {
        kind = 1;
        this.context = context;
        this.coScope= coScope;
        this.state = state;
        this.owner = owner;
        this.binding = binding;
    }

    public DialogClickListener(Function0<Unit> notifyPairingStart, HomeSidebarBinder owner, HomeActivity context, String deviceId, Function0<Unit> notifyPairingEnd) {
        kind = 2;
        this.coScope = notifyPairingStart;
        this.owner = owner;
        this.context = context;
        this.state = deviceId;
        this.binding = notifyPairingEnd;
    }

    public DialogClickListener(HomeSidebarBinder owner, HomeActivity context, CoroutineScope coroutineScope, StateFlow state, TickerSettingsBinding binding) {
        kind = 0;
        this.owner = owner;
        this.context = context;
        this.coScope= coroutineScope;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0:{
            HomeSidebarBinder owner = (HomeSidebarBinder)this.owner;
            Context context = this.context;
            CoroutineScope coScope = (CoroutineScope)this.coScope;
            StateFlow state = (StateFlow)this.state;
            TickerSettingsBinding bindingTicker = (TickerSettingsBinding)this.binding;
            // Built on the first click only; later clicks reuse it with the scope, state and
            // binding captured at that first click.
            if (owner.rssPreviewDialog == null) {
                owner.rssPreviewDialog = new RssPreviewDialog(context, coScope, state, new FocusFourthFieldAction(bindingTicker));
            }
            RssPreviewDialog rssPreviewDialog = owner.rssPreviewDialog;
            if (rssPreviewDialog != null)
                rssPreviewDialog.dialog.show();
            return;
        }
        case 1:{
            Context context = this.context;
            CoroutineScope coScope = (CoroutineScope)this.coScope;
            StateFlow state = (StateFlow)this.state;
            Function2<Integer,? super Integer, Unit> owner = (Function2<Integer,? super Integer, Unit>)this.owner;
            CountdownItemBinding binding = (CountdownItemBinding)this.binding;
            RowWeightDialog dialog = new RowWeightDialog(context, coScope, state, owner, new FocusEditAction(binding));
            dialog.dialog.show();
            return;
        }
        // Reached by kind 2, the only other value the constructors set.
        default:{
            Function0<Unit> notifyPairingStart = (Function0<Unit>)this.coScope;
            HomeSidebarBinder owner = (HomeSidebarBinder)this.owner;
            Context context = this.context;
            String deviceId = (String)this.state;
            Function0<Unit> notifyPairingEnd = (Function0<Unit>)this.binding;
            notifyPairingStart.invoke();
            RemoteControlDialog remoteControlDialog = new RemoteControlDialog(context, deviceId, notifyPairingEnd);
            remoteControlDialog.dialog.show();
            // Each click replaces the owner's reference with the newest dialog.
            owner.remoteControlDialog = remoteControlDialog;
            return;
        }
    }
    }
}
