/*
 * Immutable holder for an optional toast text, with equality and hashing based on that text.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class ToastMessageUiState {
    public final String userMessage;

    public ToastMessageUiState() {
        // With no argument there is no message, so userMessage is null.
        this(null);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ToastMessageUiState(userMessage=").append(userMessage).append(')').toString();
    }

    public ToastMessageUiState(String userMessage) {
        this.userMessage = userMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToastMessageUiState)) {
            return false;
        }
        ToastMessageUiState other = (ToastMessageUiState) o;
        if (!Intrinsics.areEqual(userMessage, other.userMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String userMessage = this.userMessage;
        // Null hashes to 0; otherwise String.hashCode is used, so two states with equal text are
        // equal and share a hash.
        return userMessage == null ? 0 : userMessage.hashCode();
    }
}
