/*
 * Wraps a BroadcastReceiver for one intent action and keeps it registered only between a
 * lifecycle's start and stop. Each received intent is passed to a caller-supplied function.
 */
package in.wybor.digitalsignagemepl.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("NullableProblems")
public final class SystemBroadcastReceiverListener implements DefaultLifecycleObserver {
    public final Context context;
    public final IntentFilter filter;
    public final Function1<Intent, Unit> onReceive;
    public final BroadcastReceiver receiver;

    public SystemBroadcastReceiverListener(Context context,
                                           String action,
                                           Function1<? super Intent, Unit> onReceive) {
        this.context = context;
        // Narrows the wildcard type so the receiver can call the function with an Intent. The
        // unchecked cast holds because a function that accepts any supertype of Intent also
        // accepts an Intent.
        this.onReceive = (Function1<Intent, Unit>) onReceive;
        filter = new IntentFilter(action);
        // init: receiver
        receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Uses the outer field, not a captured parameter, so the receiver always calls the
                // function stored at construction.
                SystemBroadcastReceiverListener.this.onReceive.invoke(intent);
            }
        };
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Registered as not exported, so other apps cannot send to it. Each start registers the
        // same receiver object that stop later unregisters.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        context.unregisterReceiver(receiver);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
