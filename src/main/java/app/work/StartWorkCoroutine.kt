/*
 * Completes future with doWork's result, or with any exception it throws.
 */
package app.work

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.startWorkCoroutine() {
    try {
        future.set(doWork())
    } catch (e: Throwable) {
        future.setException(e)
    }
}
