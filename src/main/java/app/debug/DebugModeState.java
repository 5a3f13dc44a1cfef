package app.debug;

import kotlin.jvm.internal.Intrinsics;

public final class DebugModeState {

    public final String userMessage;
    public final DebugModeType type;
    public final boolean pauseSlides;

    /**
     * Mask 7 sets all low bits, giving a null message, type OFF and pauseSlides false.
     */
    public DebugModeState() {
        this(null, null, 7);
    }

    // Set bits of the mask select the default value for the matching argument.
    public DebugModeState(String str, DebugModeType debugModeType, int i) {
        // Example: a mask of 4 keeps both arguments, while 3 replaces both. pauseSlides is always
        // false through this path, whatever the mask.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? DebugModeType.OFF : debugModeType, false);
    }

    /** A state of the given type with slides playing. */
    public DebugModeState(String userMessage, DebugModeType type) {
        this(userMessage, type, false);
    }

    public DebugModeState(String str, DebugModeType debugModeStateType, boolean z) {
        // A null type is rejected here, so equals and hashCode can use type without a null check.
        Intrinsics.checkNotNullParameter(debugModeStateType, "debugModeStateType");
        this.userMessage = str;
        this.type = debugModeStateType;
        this.pauseSlides = z;
    }

    @Override
    public final String toString() {
        return "DebugModeState(userMessage=" + this.userMessage + ", debugModeStateType=" + this.type + ", pauseSlides=" + this.pauseSlides + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.userMessage;
        // This combines the same three fields that equals compares, so equal states hash alike. A
        // null message contributes 0.
        return ((((str == null ? 0 : str.hashCode()) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.pauseSlides);
    }

    public static DebugModeState copyWith(DebugModeState debugModeState, String str, boolean z) {
        DebugModeType debugModeType = debugModeState.type;
        // Copies keep the original type and change only the message and the pause flag.
        Intrinsics.checkNotNullParameter(debugModeType, "debugModeStateType");
        return new DebugModeState(str, debugModeType, z);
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
        if (!Intrinsics.areEqual(this.userMessage, debugModeState.userMessage) || this.type != debugModeState.type || this.pauseSlides != debugModeState.pauseSlides) {
            return false;
        }
        return true;
    }
}
