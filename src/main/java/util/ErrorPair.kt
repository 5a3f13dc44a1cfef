package util

/** The key of the error message in a failed USB copy's output data. */
const val ERROR_KEY = "USB_WORKER_ERROR_KEY"

/** The output-data entry that carries [message] as the copy's error. */
fun errorPair(message: String): Pair<String, Any?> = ERROR_KEY to message
