/*
 * Runs as a Callable that reports whether the last run crashed. It builds the marker file from the
 * directory and the name held in the reporter's crash marker. If that file is missing, it falls
 * back to asking the native crash data about the current session.
 */
package app.crash;

import android.util.Log;

import files.FilesDirectory;

import java.io.File;
import java.util.concurrent.Callable;

// Tells whether the previous run crashed; a crash marker that is found gets removed.
public final class CrashMarkerCheck implements Callable<Boolean> {
    public final CrashReporting controller;
    public CrashMarkerCheck(CrashReporting controller) {
        this.controller = controller;
    }

    @Override
    public final Boolean call() {
        CrashReporter crashlyticsCore = this.controller.reporter;
        androidx.appcompat.widget.m_2 marker = crashlyticsCore.crashMarker;
        FilesDirectory directory = (FilesDirectory) marker.v;
        String str = (String) marker.u;
        File file = new File(directory.rootDir, str);
        // Starts true, so a found marker yields true. With no marker, the result is true only if a
        // session id exists and the native data has entries for it.
        boolean crashed = true;
        if (!file.exists()) {
            String sessionId = crashlyticsCore.currentSessionId();
            if (sessionId == null || !crashlyticsCore.nativeCrashData.hasDataForSession(sessionId)) {
                crashed = false;
            }
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            androidx.appcompat.widget.m_2 marker2 = crashlyticsCore.crashMarker;
            FilesDirectory directory2 = (FilesDirectory) marker2.v;
            String str2 = (String) marker2.u;
            new File(directory2.rootDir, str2).delete();
        }
        return Boolean.valueOf(crashed);
    }
}
