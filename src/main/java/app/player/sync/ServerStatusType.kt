package app.player.sync

/** The remote-control server: starting, running, or receiving uploaded media. */
enum class ServerStatusType {
    INITIALIZING,
    /**
     * IDLE is the running state: started, with no media being received.
     */
    IDLE,
    LOADING_DATA,
}
