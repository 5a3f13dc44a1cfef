/*
 * Combines four inputs, namely the USB state, the update state, the server status and the playlist
 * rows, into one MediaStatus describing the player's working state. invoke is called with the
 * latest four values, stores them on a new instance and runs invokeSuspend directly, which returns
 * the status without suspending. The rows choose between IDLE and NO_MEDIA. Any USB or update
 * state other than IDLE, or a server status of LOADING_DATA, replaces that choice with LOADING.
 */
package app.player.sync;

import in.wybor.digitalsignagemepl.Row;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import in.wybor.digitalsignagemepl.MediaStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import app.update.UpdateState;
import app.update.UpdateStateType;
import app.usb.UsbState;
import app.usb.UsbStateType;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.data.remote_server.PlayerCommunicationImpl$streamPlayerState$workingStateF$1", f = "PlayerCommunicationImpl.kt", l = {}, m = "invokeSuspend")
public final class MediaStatusCombiner extends SuspendLambda implements Function5<UsbState, UpdateState, ServerStatus, List<? extends Row>, Continuation<? super MediaStatus>, Object> {
    // These four fields are set by invoke just before invokeSuspend runs; the constructor leaves
    // all of them null.
    public UsbState usbState;
    public UpdateState updateState;
    public ServerStatus serverStatus;
    public List rows;

    public MediaStatusCombiner(Continuation<? super MediaStatusCombiner> continuation) {
        super(5, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UsbState usbState = this.usbState;
        UpdateState updateState = this.updateState;
        ServerStatus serverStatus = this.serverStatus;
        List rows = this.rows;
        // IDLE survives only when the list is non-empty and at least one row has tracks.
        MediaStatus mediaStatus = MediaStatus.IDLE;
        if (rows != null && !rows.isEmpty()) {
            // No media when every row has no tracks
            boolean allRowsEmpty = true;
            if (!rows.isEmpty()) {
                // The loop stops at the first row that has tracks, so the remaining rows are never
                // inspected.
                Iterator iterator = rows.iterator();
                while (iterator.hasNext()) {
                    if (((Row) iterator.next()).getTracksCount() != 0) {
                        allRowsEmpty = false;
                        break;
                    }
                }
            }
            // Example: rows with track counts 0 and 2 end the loop at the second row and keep
            // IDLE, while counts 0 and 0 give NO_MEDIA.
            if (allRowsEmpty) {
                mediaStatus = MediaStatus.NO_MEDIA;
            }
        } else {
            // A null list and an empty list are both treated as having no media.
            mediaStatus = MediaStatus.NO_MEDIA;
        }
        // Any ongoing USB, update or server loading work takes precedence
        return usbState.stateType != UsbStateType.IDLE || updateState.getUpdateStateType() != UpdateStateType.IDLE
                || serverStatus.statusType == ServerStatusType.LOADING_DATA ? MediaStatus.LOADING : mediaStatus;
    }

    @Override
    public final MediaStatus invoke(UsbState usbState, UpdateState updateState, ServerStatus serverStatus, List<? extends Row> rows, Continuation<? super MediaStatus> continuation) {
        MediaStatusCombiner combiner = new MediaStatusCombiner((Continuation) continuation);
        combiner.usbState = usbState;
        combiner.updateState = updateState;
        combiner.serverStatus = serverStatus;
        combiner.rows = rows;
        return (MediaStatus) combiner.invokeSuspend(Unit.INSTANCE);
    }
}
