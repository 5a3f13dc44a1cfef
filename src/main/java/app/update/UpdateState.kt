/*
 * Tracks update status as a kind, IDLE by default, with an optional target version code and
 * message.
 */
package app.update

data class UpdateState(
    val toVersionCode: Int? = null,
    val userMessage: String? = null,
    val updateStateType: UpdateStateType = UpdateStateType.IDLE
)
