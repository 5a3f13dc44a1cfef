/*
 * Runs every settings read and write on the injected dispatcher and adds a minimum-duration clamp
 * and relative adjustments. Each delta method reads the current duration, adds its offset and
 * writes the sum through setDuration, so the minimum applies to deltas too. The settings stream is
 * passed through unchanged.
 */
package `in`.wybor.digitalsignagemepl.data.slidesettings

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SlideSettingsRepository(private val dataSource: SlideSettingsDataSource, val ioDispatcher: CoroutineDispatcher) {
    suspend fun setDuration(duration: Duration) {
        withContext(ioDispatcher) {
            // Durations shorter than MIN_DURATION are raised to it
            val adjustedDuration = maxOf(duration, MIN_DURATION)
            dataSource.setDuration(adjustedDuration)
        }
    }

    suspend fun getDuration(): Duration = withContext(ioDispatcher) {
        dataSource.getDuration()
    }

    suspend fun changeHoursDurationDelta(hours: Int) {
        withContext(ioDispatcher) {
            // Adding one hour to a stored 10 seconds saves 3610 seconds.
            setDuration(getDuration() + hours.hours)
        }
    }

    suspend fun changeMinutesDurationDelta(minutes: Int) {
        withContext(ioDispatcher) {
            setDuration(getDuration() + minutes.minutes)
        }
    }

    suspend fun changeSecondsDurationDelta(seconds: Int) {
        withContext(ioDispatcher) {
            // With 10 seconds stored, a delta of -15 gives -5 seconds, which setDuration raises to
            // 2. The read and the write are separate DataStore operations.
            setDuration(getDuration() + seconds.seconds)
        }
    }

    suspend fun changeSlideScaleDelta(steps: Int) {
        withContext(ioDispatcher) {
            val scale = dataSource.getScale()
            // The step is added to the stored ordinal, and SlideScale.fromInt turns the resulting
            // number back into a scale.
            dataSource.setScale(SlideScale.fromInt(scale.ordinal + steps))
        }
    }

    suspend fun setTransition(transition: Boolean) {
        withContext(ioDispatcher) {
            dataSource.setTransition(transition)
        }
    }

    suspend fun setBgColor(bgColor: Int) {
        withContext(ioDispatcher) {
            dataSource.setBgColor(bgColor)
        }
    }

    /**
     * The slide settings and each later change; a read error arrives as a failed Result.
     */
    fun getSettingsStream() = dataSource.getSettingsStream()

    companion object {
        // The data source returns this when no duration is stored or a one-shot read fails.
        val DEFAULT_DURATION = 10.seconds
        val MIN_DURATION = 2.seconds
        val defaultScale = SlideScale.FILL
    }
}
