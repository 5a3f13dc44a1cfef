/*
 * Maps version data read from Firebase Realtime Database; @IgnoreExtraProperties skips unknown
 * fields, and the all-null defaults give a no-argument constructor.
 */
package app.update

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class VersionDataApi(
    val latestVersion: String? = null,
    val latestVersionCode: Long? = null,
    val versions: ArrayList<SingleVersionDataApi>? = null,
)
