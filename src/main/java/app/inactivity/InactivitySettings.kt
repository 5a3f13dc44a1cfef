package app.inactivity

/**
 * Inactivity settings: whether the customer app may be opened from the home screen, the seconds
 * without a touch after which the player comes back, and that app's package (null: none chosen).
 */
data class InactivitySettings(
    @JvmField val activate: Boolean = false,
    @JvmField val timeoutSeconds: Int = 30,
    @JvmField val customerAppPackage: String? = null,
)
