package app.inactivity

/**
 * Inactivity settings: whether the customer app may be opened from the home screen, the seconds
 * without a touch after which the player comes back, and that app's package (null: none chosen).
 */
data class InactivitySettings(
    @JvmField val activate: Boolean = false,
    @JvmField val timeoutSeconds: Int = 30,
    @JvmField val customerAppPackage: String? = null,
) {
    /** The defaults, for the Java callers (the mask selects defaults for every field). */
    constructor(defaultsMask: Int) : this()

    /** The names the home screen reads them by: inactivity on, and the app it opens. */
    val enabled: Boolean get() = activate
    val value: String? get() = customerAppPackage
}
