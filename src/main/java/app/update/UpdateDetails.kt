/*
 * Groups a change log with a version name and its integer version code.
 */
package app.update

data class UpdateDetails(
    val changeLog: String,
    val latestVersion: String,
    val latestVersionCode: Int,
)
