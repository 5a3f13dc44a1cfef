/*
 * Immutable UI state for the playlist currently shown: an optional pair of a row and its tracks
 * with slides, a loading flag, and a message. The masked constructor mirrors default arguments for
 * the first two fields. userMessage is always null because no constructor accepts it. equals and
 * hashCode cover all three fields and accept a null playlist.
 */
package app.home;

import java.util.List;

import app.rows.RowEntity;
import app.tracks.TrackWithSlide;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentPlaylistUiState {
    public final Pair<RowEntity, List<TrackWithSlide>> playlist;
    public final boolean isLoading;
    public final Integer userMessage;

    // Bits of defaultsMask select the default value for the matching argument.
    public CurrentPlaylistUiState(Pair playlist, boolean isLoading, int defaultsMask) {
        // Bit 1 defaults the playlist to null and bit 2 defaults loading to false; bit 4 has no
        // matching argument here and changes nothing.
        Pair selectedPlaylist = (defaultsMask & 1) != 0 ? null : playlist;
        boolean loading = (defaultsMask & 2) != 0 ? false : isLoading;
        this.playlist = selectedPlaylist;
        this.isLoading = loading;
        this.userMessage = null;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CurrentPlaylistUiState(playlist=").append(playlist).append(", isLoading=")
                .append(isLoading).append(", userMessage=").append(userMessage).append(')').toString();
    }

    public CurrentPlaylistUiState() {
        // Mask 7 gives a null playlist and isLoading false.
        this(null, false, 7);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentPlaylistUiState)) {
            return false;
        }
        CurrentPlaylistUiState other = (CurrentPlaylistUiState) o;
        if (!Intrinsics.areEqual(playlist, other.playlist)) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(userMessage, other.userMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Pair<RowEntity, List<TrackWithSlide>> playlist = this.playlist;
        // A null playlist hashes as 0, so the default state hashes to (0*31+1237)*31+0 = 38347.
        int i = ((playlist == null ? 0 : playlist.hashCode()) * 31 + (isLoading ? 1231 : 1237)) * 31;
        Integer userMessage = this.userMessage;
        return i + (userMessage != null ? userMessage.hashCode() : 0);
    }
}
