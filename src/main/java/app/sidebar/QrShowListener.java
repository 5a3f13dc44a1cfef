/*
 * On-show hook for the remote control dialog. It gives focus to the positive button and schedules
 * a TaskRunnable with the device id for the QR image view.
 */
package app.sidebar;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import app.task.TaskRunnable;
import in.wybor.digitalsignagemepl.R;

public final class QrShowListener implements DialogInterface.OnShowListener {
    public final RemoteControlDialog pairingDialog;
    public final String deviceId;

    public QrShowListener(RemoteControlDialog pairingDialog, String deviceId) {
        this.pairingDialog = pairingDialog;
        this.deviceId = deviceId;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        RemoteControlDialog pairingDialog = this.pairingDialog;
        String deviceId = this.deviceId;
        pairingDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).requestFocus();
        View imageRemoteQr = (ImageView) pairingDialog.dialog.findViewById(R.id.image_remote_qr);
        if (imageRemoteQr != null) {
            // post defers the task to the view's message queue instead of running it inside
            // onShow. If the dialog has no image_remote_qr view, nothing is scheduled.
            imageRemoteQr.post(new TaskRunnable(deviceId, 24, imageRemoteQr));
        }
    }
}
