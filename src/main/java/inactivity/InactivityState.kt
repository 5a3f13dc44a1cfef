package inactivity

/**
 * Whether the player watches for inactivity: ACTIVATED while the customer app, opened from the
 * home screen with inactivity on, is in front; HomeActivity then starts the overlay service.
 */
enum class InactivityState { DEACTIVATED, ACTIVATED }
