package in.wybor.digitalsignagemepl.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e;

import lc.Unit;

import xc.Function1;

@SuppressWarnings("NullableProblems")
public final class SystemBroadcastReceiverListener implements e {
    public final Context context;
    public final IntentFilter filter;
    public final Function1<Intent, Unit> onReceive;
    public final BroadcastReceiver receiver;

    /**
     * The action becomes the single entry of the filter, so only broadcasts with that exact action
     * reach the callback.
     */
    public SystemBroadcastReceiverListener(Context context,
                                           String action,
                                           Function1<? super Intent, Unit> onReceive) {
        this.context = context;
        this.onReceive = (Function1<Intent, Unit>) onReceive;
        filter = new IntentFilter(action);
        // init: receiver
        receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                SystemBroadcastReceiverListener.this.onReceive.invoke(intent);
            }
        };
    }

    @Override
    public final void b(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Registration happens on every start and is undone on stop; a second start without a stop
        // registers the same receiver twice.
        context.registerReceiver(receiver, filter);

    }

    @Override
    public final void a(LifecycleOwner owner) {

    }

    @Override
    public final void d(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Unregistering a receiver that is not registered throws, so stop must follow a matching
        // start.
        context.unregisterReceiver(receiver);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
