/*
 * Converts a storage URI into an HTTP URI under a fixed base: the authority becomes the segment
 * after "b", and a non-root path is added after "o".
 */
package app.storage;

import android.net.Uri;

import app.network.StorageConstants;
import app.util.PathUtils;

public final class StorageUri {
    public final Uri httpUri;

    public StorageUri(Uri uri) {
        Uri baseUri = StorageConstants.baseUri;
        String authority = uri.getAuthority();
        Uri.Builder appendEncodedPath = baseUri.buildUpon().appendPath("b").appendEncodedPath(authority);
        String path = PathUtils.normalizePath(uri.getPath());
        // Empty and root paths stop at the authority segment. appendPath encodes the whole path as
        // one segment, so slashes inside it become %2F.
        if (path.length() > 0 && !"/".equals(path)) {
            appendEncodedPath = appendEncodedPath.appendPath("o").appendPath(path);
        }
        this.httpUri = appendEncodedPath.build();
    }
}
