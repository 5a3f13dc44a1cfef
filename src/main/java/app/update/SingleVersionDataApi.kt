/*
 * Holds the optional notes text of one version entry, null by default.
 */
package app.update

data class SingleVersionDataApi(
    val notes: String? = null
)
