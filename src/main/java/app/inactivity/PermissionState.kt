package app.inactivity

/**
 * The overlay permission the inactivity service needs: PENDING_PERMISSION while inactivity is on
 * and the app may not yet draw over other apps.
 */
enum class PermissionState { NOT_REQUIRED, PENDING_PERMISSION, GRANTED }
