/*
 * Immutable value describing debug mode: an optional user message, a type, and whether slides are
 * paused. The three-argument boolean constructor is the only one that sets fields, and it rejects
 * a null type. The other constructors and copyWith all forward to it. equals and hashCode both use
 * all three fields, so equal states hash alike.
 */
package app.debug;

import kotlin.jvm.internal.Intrinsics;

public final class DebugModeState {

    public final String userMessage;
    public final DebugModeType type;
    public final boolean pauseSlides;

    public DebugModeState() {
        this(null, null, 7);
    }

    // Set bits of the mask select the default value for the matching argument.
    public DebugModeState(String userMessage, DebugModeType type, int defaultsMask) {
        // The third field is always false here, whatever the mask. For example, mask 7 gives
        // (null, OFF, false), and mask 4 keeps the given message and type with pauseSlides false.
        this((defaultsMask & 1) != 0 ? null : userMessage, (defaultsMask & 2) != 0 ? DebugModeType.OFF : type, false);
    }

    /** A state of the given type with slides playing. */
    public DebugModeState(String userMessage, DebugModeType type) {
        this(userMessage, type, false);
    }

    public DebugModeState(String userMessage, DebugModeType type, boolean pauseSlides) {
        // A null type throws here, so type is never null after construction.
        Intrinsics.checkNotNullParameter(type, "debugModeStateType");
        this.userMessage = userMessage;
        this.type = type;
        this.pauseSlides = pauseSlides;
    }

    @Override
    public final String toString() {
        return "DebugModeState(userMessage=" + this.userMessage + ", debugModeStateType=" + this.type + ", pauseSlides=" + this.pauseSlides + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.userMessage;
        // A null message contributes 0, keeping the hash consistent with equals, which treats two
        // null messages as equal.
        return ((((str == null ? 0 : str.hashCode()) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.pauseSlides);
    }

    /**
     * Keeps the type of state and replaces only the message and the pause flag.
     */
    public static DebugModeState copyWith(DebugModeState state, String userMessage, boolean pauseSlides) {
        DebugModeType type = state.type;
        Intrinsics.checkNotNullParameter(type, "debugModeStateType");
        return new DebugModeState(userMessage, type, pauseSlides);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugModeState)) {
            return false;
        }
        DebugModeState debugModeState = (DebugModeState) obj;
        // The type is compared with != by identity, while the message uses a null-tolerant
        // equality.
        if (!Intrinsics.areEqual(this.userMessage, debugModeState.userMessage) || this.type != debugModeState.type || this.pauseSlides != debugModeState.pauseSlides) {
            return false;
        }
        return true;
    }
}
