package app.debug

/** Callers that read the debug-mode state name the view model so. */
typealias DebugModeRepository = DebugModeViewModel
