/*
 * An immutable value giving the remote server's status as a type plus two optional messages, with
 * equality and hashing based on all three fields. Both constructors shown leave the two messages
 * null. The no-argument constructor passes mask 7, whose lowest bit is set, so its status type is
 * INITIALIZING.
 */
package app.player.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ServerStatus {
    public final ServerStatusType statusType;
    public final String userMessage;
    public final String message;

    // Bit 1 of the mask selects the default status type
    public ServerStatus(ServerStatusType statusType, int defaultsMask) {
        // When the lowest bit is set the given type is discarded, so null is accepted only in that
        // case; otherwise the null check below throws.
        if ((defaultsMask & 1) != 0) {
            statusType = ServerStatusType.INITIALIZING;
        }
        Intrinsics.checkNotNullParameter(statusType, "statusType");
        this.statusType = statusType;
        this.userMessage = null;
        this.message = null;
    }

    public ServerStatus() {
        this(null, 7);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ServerStatus(statusType=").append(statusType).append(", userMessage=").append(userMessage)
                .append(", message=").append(message).append(')').toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServerStatus)) {
            return false;
        }
        ServerStatus other = (ServerStatus) object;
        if (statusType != other.statusType) {
            return false;
        }
        // The messages are compared null-tolerantly, so two null messages count as equal.
        if (!Intrinsics.areEqual(userMessage, other.userMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 31, and null messages add 0, so statuses
        // that are equal under equals also get the same hash.
        int result = statusType.hashCode() * 31;
        String userMessage = this.userMessage;
        result = (result + (userMessage == null ? 0 : userMessage.hashCode())) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }
}
