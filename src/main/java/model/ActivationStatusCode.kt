package model

import `in`.wybor.digitalsignagemepl.R

/** What the activation screen shows; the BLOCKED text takes the whole minutes left to wait. */
enum class ActivationStatusCode(val messageResId: Int) {
    WAITING_FOR_CODE(R.string.label_activation_instruction),
    CHECKING_CODE(R.string.message_checking_code),
    BLOCKED(R.string.message_blocked_minutes),
    ACTIVATED(R.string.message_activated),
}
