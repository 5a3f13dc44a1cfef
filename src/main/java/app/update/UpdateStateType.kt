package app.update

/** Where an app update stands: nothing going on, downloading, handing to the installer, or done (with a message). */
enum class UpdateStateType {
    /**
     * Entries are listed in the order an update passes through them.
     */
    IDLE,
    DOWNLOADING,
    INSTALLING,
    FINISHED,
}
