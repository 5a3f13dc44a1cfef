/*
 * Forwards a lifecycle's resume and pause events to two caller-supplied functions and ignores
 * every other event.
 */
package in.wybor.digitalsignagemepl.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Monitor and handle player state in Foreground or Background
 */
@SuppressWarnings("NullableProblems")
public final class InactivityLifecycleListener implements DefaultLifecycleObserver {
    public final Function0<Unit> onPause;
    public final Function0<Unit> onResume;

    public InactivityLifecycleListener(Function0<Unit> onPause, Function0<Unit> onResume) {
        this.onPause = onPause;
        this.onResume = onResume;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Runs on every resume, including the first one after start, so the caller's function must
        // tolerate being called many times.
        onResume.invoke();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        onPause.invoke();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
