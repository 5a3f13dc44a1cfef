/*
 * Owns the shared USB session state: a MutableStateFlow that starts at IDLE and a read-only view
 * of it for observers. It also creates a receiver and a collector, both built around this
 * repository. The Process* steps update the state through compare-and-set loops on this flow. The
 * constructor launches UsbTasksLaunchAction in the external scope, so building the repository
 * starts background work at once. observeWorkInfo looks up WorkManager work using the device name
 * as the unique work name.
 */
package app.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import androidx.lifecycle.LiveData;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import receiver.UsbEventReceiver;

public final class UsbTasksRepository {
    public final Context appContext;
    public final ContextHolder usbWorkScheduler;
    public final CoroutineScope externalScope;
    public final CoroutineDispatcher ioDispatcher;
    public MutableStateFlow<UsbState> state;
    public final StateFlow<UsbState> usbEvents;
    public final UsbEventReceiver usbEventReceiver;
    public final UsbStateFlowCollector usbEventCollector;

    public UsbTasksRepository(Context appContext, ContextHolder contextHolder, CoroutineScope externalScope) {
        // The IO dispatcher is chosen here rather than passed in by the caller.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(externalScope, "externalScope");
        Intrinsics.checkNotNullParameter(dispatcher, "ioDispatcher");
        this.appContext = appContext;
        this.usbWorkScheduler = contextHolder;
        this.externalScope = externalScope;
        this.ioDispatcher = dispatcher;
        // The start value is (null, null, IDLE) because mask 7 turns the null type into IDLE;
        // ProcessUsbAttachedEvent only acts from this state.
        this.state = StateFlowKt.MutableStateFlow(new UsbState(null, 7));
        this.usbEvents = FlowKt.asStateFlow(this.state);
        this.usbEventReceiver = new UsbEventReceiver(this);
        this.usbEventCollector = new UsbStateFlowCollector(this);
        // The launch comes after every field is set because the action receives this; launching
        // earlier could let it see a partly built repository.
        BuildersKt.launch(externalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UsbTasksLaunchAction(this).invoke(continuation));
    }

    public final LiveData<List<WorkInfo>> observeWorkInfo(final UsbDevice usbDevice) {
        // The unique work name is the device name, so the LiveData lists only work enqueued under
        // that device's name.
        return WorkManager.getInstance(usbWorkScheduler.context).getWorkInfosForUniqueWorkLiveData(usbDevice.getDeviceName());
    }
}
