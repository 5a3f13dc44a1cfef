/*
 * Two values for the debug mode: ON and OFF.
 */
package app.debug

enum class DebugModeType { ON, OFF }
