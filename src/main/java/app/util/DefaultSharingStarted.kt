package app.util

import kotlinx.coroutines.flow.SharingStarted

/**
 * How the home view model shares its flows: while the screen collects them, and for five seconds
 * after the last collector leaves (a recreated activity picks them up without a restart).
 */
val DefaultSharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)
