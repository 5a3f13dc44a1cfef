package app.usb

/** The steps of a USB stick import, from nothing attached to finished (with a message). */
enum class UsbStateType {
    IDLE,
    ATTACHED,
    DISCOVERING,
    /**
     * PERMITTED and PERMISSION_DENIED follow as the two outcomes of this step.
     */
    PENDING_PERMISSION,
    PERMITTED,
    PERMISSION_DENIED,
    COPYING,
    FINISHED,
}
