package app.update

import m9.i_2

/**
 * Every field is nullable with a null default; latestVersionCode is a Long, unlike the Int codes
 * elsewhere.
 */
@i_2
data class VersionDataApi(
    val latestVersion: String? = null,
    val latestVersionCode: Long? = null,
    val versions: ArrayList<SingleVersionDataApi>? = null,
)
