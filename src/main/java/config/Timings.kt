package config

object Timings {
    /** How long after the last key press DebugModeViewModel.clearJob() forgets the keys (ms). */
    const val clearJobDelay = 2_000L
}
