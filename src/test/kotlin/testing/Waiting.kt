package testing

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, advancing its clock [stepMillis] at a time and calling [eachStep], until
 * [done]; gives up after a minute of real time, as the app's own work runs on other threads too.
 */
fun waitUntil(
    stepMillis: Long = 100,
    what: () -> String = { "the condition" },
    eachStep: () -> Unit = {},
    done: () -> Boolean,
) {
    val end = System.currentTimeMillis() + 60_000
    while (true) {
        // Moves the main looper's clock on and runs the tasks falling due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
        eachStep()
        if (done()) return
        // Checked after done, so a condition met on the last step still passes.
        check(System.currentTimeMillis() < end) { "timed out waiting for ${what()}" }
        // Gives background threads real time to move on.
        Thread.sleep(10)
    }
}
