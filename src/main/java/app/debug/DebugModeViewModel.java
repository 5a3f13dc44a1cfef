/*
 * Keeps debug-mode state in a MutableStateFlow and exposes it read-only as sharedState.
 * setDebugMode switches between OFF and ON, and toggleSlidesPaused flips pausing only while ON.
 * Each change attaches a message loaded from app resources. Writes go through compareAndSet retry
 * loops, so a concurrent update is not overwritten by a stale value. Separately, the class tracks
 * the most recent key codes and an optional job that cancelClearJob can cancel.
 */
package app.debug;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import in.wybor.digitalsignagemepl.R;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DebugModeViewModel {

    public final Context appContext;
    public final CoroutineScope externalScope;
    public final MutableStateFlow<DebugModeState> state;
    public final StateFlow<DebugModeState> sharedState;
    /** The keys pressed last (at most four, oldest first); clearJob() forgets them. */
    public List<Integer> lastKeyCodes = CollectionsKt.emptyList();
    /**
     * Null until assigned elsewhere, which is why cancelClearJob checks it first.
     */
    public Job job;

    public DebugModeViewModel(Context appContext, CoroutineScope externalScope) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(externalScope, "externalScope");
        this.appContext = appContext;
        this.externalScope = externalScope;
        // Mask 7 gives the starting state: no message, OFF, slides playing.
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DebugModeState(null, null, 7));
        this.sharedState = FlowKt.asStateFlow(state);
    }

    public final void setDebugMode(boolean active) {
        DebugModeState currentState = this.state.getValue();
        // Only a real transition writes state. Asking for the mode it is already in leaves the
        // state and its message untouched.
        if (active && currentState.type == DebugModeType.OFF) {
            MutableStateFlow mutableStateFlow = this.state;
            String string = this.appContext.getString(R.string.message_debug_mode_activated);
            // Retry until the state update is applied atomically.
            while (true) {
                MutableStateFlow mutableStateFlow2 = mutableStateFlow;
                Object value = mutableStateFlow2.getValue();
                // Mask 4 keeps the message and ON but clears pauseSlides, so entering debug mode
                // always starts with slides playing.
                if (mutableStateFlow2.compareAndSet(value, new DebugModeState(string, DebugModeType.ON, 4))) {
                    return;
                } else {
                    mutableStateFlow = mutableStateFlow2;
                }
            }
        } else if (!active && currentState.type == DebugModeType.ON) {
            MutableStateFlow mutableStateFlow3 = this.state;
            String string2 = this.appContext.getString(R.string.message_debug_mode_closed);
            while (true) {
                MutableStateFlow mutableStateFlow4 = mutableStateFlow3;
                Object value2 = mutableStateFlow4.getValue();
                // Leaving debug mode also clears pauseSlides and replaces the message.
                if (mutableStateFlow4.compareAndSet(value2, new DebugModeState(string2, DebugModeType.OFF, 4))) {
                    return;
                } else {
                    mutableStateFlow3 = mutableStateFlow4;
                }
            }
        }
    }

    public final void toggleSlidesPaused() {
        if (this.state.getValue().type == DebugModeType.ON) {
            MutableStateFlow mutableStateFlow = this.state;
            // Retry until the state update is applied atomically.
            while (true) {
                MutableStateFlow mutableStateFlow2 = mutableStateFlow;
                Object value = mutableStateFlow2.getValue();
                DebugModeState currentState = (DebugModeState) value;
                // The flip is recomputed from the value read on this attempt, so a retry after a
                // lost race toggles the latest state rather than a stale one.
                boolean pausePlaySlides = !currentState.pauseSlides;
                // The message follows the new flag. true selects the paused text, and false
                // selects the play text.
                if (mutableStateFlow2.compareAndSet(value, DebugModeState.copyWith(currentState, this.appContext.getString(pausePlaySlides ? R.string.message_debug_mode_slides_paused : R.string.message_debug_mode_slides_play), pausePlaySlides))) {
                    return;
                }
                mutableStateFlow = mutableStateFlow2;
            }
        }
    }

    public final void updateLast4KeyCodes(int keyCode) {
        // The list is copied before adding, because the current list may be the immutable empty
        // list.
        List<Integer> keyCodes = new java.util.ArrayList<>(lastKeyCodes);
        keyCodes.add(keyCode);
        // Example: with [1,2,3,4], adding 5 gives size 5, and subList(1,5) keeps [2,3,4,5]. The
        // view is over a fresh ArrayList that nothing else mutates.
        lastKeyCodes = keyCodes.subList(Math.max(0, keyCodes.size() - 4), keyCodes.size());
    }

    /** Cancels the pending job that forgets the keys (see clearJob()). */
    public final void cancelClearJob() {
        if (job != null) {
            // The reference stays set after cancelling, so a later call cancels the same job
            // again.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
