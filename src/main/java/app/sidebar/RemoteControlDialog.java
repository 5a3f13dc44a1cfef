/*
 * Builds, but does not show, a remote-control alert dialog from a fixed layout with a title and a
 * Done button. The local IP is passed to the show listener, and the caller's onDismiss callback is
 * wrapped in the dismiss handler.
 */
package app.sidebar;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;

import in.wybor.digitalsignagemepl.R;

import app.home.DialogButtonListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteControlDialog {

    /**
     * Created once in the constructor; callers show the dialog through this field.
     */
    public AlertDialog dialog;

    public RemoteControlDialog(Context context, String localIP, Function0<Unit> onDismiss) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.label_remote_control);
        builder.setView(R.layout.dialog_remote_control);
        this.dialog = builder.setPositiveButton(R.string.label_done, new DialogButtonListener(2)).create();
        this.dialog.setOnShowListener(new QrShowListener(this, localIP));
        this.dialog.setOnDismissListener(new DialogDismissHandler(onDismiss, 1));
    }
}
