/*
 * Immutable snackbar state holding a message string, which may be null, and a flag marking the
 * message as ongoing. Both extra constructors end in the null, false state, and equality and
 * hashing depend on both fields.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarMessageUiState {
    public final String userMessage;
    public final boolean ongoingMessage;

    /**
     * No null check runs, so a null string is stored as is.
     */
    public SnackbarMessageUiState(String str, boolean ongoingMessage) {
        this.userMessage = str;
        this.ongoingMessage = ongoingMessage;
    }

    /**
     * Constructor without arguments.
     */
    public SnackbarMessageUiState() {
        this(0);
    }

    /**
     * Constructor with default parameter values.
     */
    public SnackbarMessageUiState(int mask) {
        // The mask is not read, so every value gives the same null, false state.
        this(null, false);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SnackbarMessageUiState");
        sb.append("(");
        sb.append("userMessage");
        sb.append("=");
        sb.append(this.userMessage);
        sb.append(", ");
        sb.append("ongoingMessage");
        sb.append("=");
        sb.append(this.ongoingMessage);
        sb.append(")");
        String string = sb.toString();
        return string;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + (this.userMessage == null ? 0 : this.userMessage.hashCode());
        // Same result as hash * 31 + booleanHash; with no message and not ongoing that is 0 * 31 +
        // 1237 = 1237.
        int a = hash * 31;
        int b = this.ongoingMessage ? 1231 : 1237;
        return a + b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackbarMessageUiState)) {
            return false;
        }
        SnackbarMessageUiState o = (SnackbarMessageUiState) other;
        if (!Intrinsics.areEqual(this.userMessage, o.userMessage)) {
            return false;
        }
        if (this.ongoingMessage != o.ongoingMessage) {
            return false;
        }
        return true;
    }
    
}
