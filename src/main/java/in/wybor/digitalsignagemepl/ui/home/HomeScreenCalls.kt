package `in`.wybor.digitalsignagemepl.ui.home

import app.debug.DebugModeState

/** The state with another message and pause flag, keeping its type (HomeActivity's pause toggle). */
internal fun DebugModeState.copyWith(userMessage: String?, pauseSlides: Boolean): DebugModeState =
    DebugModeState.copyWith(this, userMessage, pauseSlides)
