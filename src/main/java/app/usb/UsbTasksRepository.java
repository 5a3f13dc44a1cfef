package app.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import androidx.activity.m_2;
import androidx.lifecycle.t_2;

import com.google.protobuf.p1_2;

import e4.q_2;
import e4.r_2;

import gd.a0_2;
import gd.m0_2;
import gd.x;

import j3.i_2;
import j3.l_2;
import j3.n_2;
import j3.o_2;

import java.util.Locale;

import jd.b0_2;
import jd.o0_2;
import jd.p0_2;

import receiver.UsbEventReceiver;

/**
 * Owns the USB state flow and starts the listeners and launch work on the external scope.
 */
public final class UsbTasksRepository {
    public final Context appContext;
    public final ContextHolder context;
    public final a0_2 externalScope;
    public final x ioDispatcher;
    public o0_2 state;
    public final b0_2 scope;
    public final UsbEventReceiver usbEventReceiver;
    public final UsbStateFlowCollector attachmentListener;

    public UsbTasksRepository(Context appContext, ContextHolder contextHolder, a0_2 externalScope) {
        md.b_2 dispatcher = m0_2.b;
        yc.j_2.e(appContext, "appContext");
        yc.j_2.e(externalScope, "externalScope");
        yc.j_2.e(dispatcher, "ioDispatcher");
        this.appContext = appContext;
        this.context = contextHolder;
        this.externalScope = externalScope;
        this.ioDispatcher = dispatcher;
        // Starts IDLE with no device and no message (mask 7).
        this.state = p0_2.a(new UsbState(null, 7));
        this.scope = p1_2.c(this.state);
        this.usbEventReceiver = new UsbEventReceiver(this);
        this.attachmentListener = new UsbStateFlowCollector<>(this);
        // The launch is placed last, so every field it reads has been set.
        m_2.y(externalScope, null, null, new UsbTasksLaunchAction(this, null), 3);
    }

    /**
     * Returns LiveData of the work infos for the unique work named by this device's name.
     */
    public final t_2 observeWorkInfo(final UsbDevice usbDevice) {
        yc.j_2.e(usbDevice, "usbDevice");
        ContextHolder contextHolder = this.context;
        contextHolder.getClass();
        w3.k_2 workManager = w3.k_2.M(contextHolder.context);
        final String deviceName = usbDevice.getDeviceName();
        r_2 workDao = (r_2) workManager.v.t();
        workDao.getClass();
        n_2 query = n_2.a(1, "SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        // A null device name binds SQL NULL, so name=? matches no rows and the result is empty.
        if (deviceName == null) {
            query.l0(1);
        } else {
            query.s(1, deviceName);
        }
        i_2 tracker = workDao.a.e;
        // The query result is recomputed whenever any of these tables changes.
        String[] tableNames = {"WorkTag", "WorkProgress", "workspec", "workname"};
        q_2 callable = new q_2(workDao, query);
        final androidx.appcompat.widget.m_2 observer = tracker.i;
        String[] names = tracker.d(tableNames);
        for (String tableName : names) {
            // Table names are checked in lowercase; an unknown name throws before any observer is
            // set up.
            if (!tracker.a.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(androidx.activity.e.a("There is no table with name ", tableName));
            }
        }
        observer.getClass();
        final o_2 computableLiveData = new o_2<>((l_2) observer.v, observer, callable, names);
        m.a_2 mapper = e4.o_2.s;
        h4.a_2 executor = workManager.w;
        Object lock = new Object();
        t_2 liveData = new t_2<>();
        f4.f_2 sourceObserver = new f4.f_2(executor, lock, mapper, liveData);
        t_2.a_2 source = new t_2.a_2<>(computableLiveData, sourceObserver);
        // Adding the same source twice with a different observer is rejected; with the same
        // observer it is allowed.
        t_2.a_2 existing = (t_2.a_2) liveData.l.d(computableLiveData, source);
        if (existing != null && existing.b != sourceObserver) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // A new source only starts when the result LiveData already has active observers;
        // otherwise it starts on activation.
        if (existing == null && liveData.c > 0) {
            computableLiveData.d(source);
        }
        return liveData;
    }
}
