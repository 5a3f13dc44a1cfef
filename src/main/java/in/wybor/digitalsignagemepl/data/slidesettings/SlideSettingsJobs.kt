package `in`.wybor.digitalsignagemepl.data.slidesettings

import kotlinx.coroutines.CoroutineScope

/*
 * One change of the slide settings each, handed to withContext as its block by the sidebar and
 * the remote control.
 */

class HoursDurationDeltaJob(
    private val repository: SlideSettingsRepository,
    private val delta: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. delta may be negative and goes to the repository unchanged, so any
     * limit on the result lies there.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.changeHoursDurationDelta(delta)
}

class MinutesDurationDeltaJob(
    private val repository: SlideSettingsRepository,
    private val delta: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.changeMinutesDurationDelta(delta)
}

class SecondsDurationDeltaJob(
    private val repository: SlideSettingsRepository,
    private val delta: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.changeSecondsDurationDelta(delta)
}

class SlideScaleDeltaJob(
    private val repository: SlideSettingsRepository,
    private val delta: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.changeSlideScaleDelta(delta)
}

/**
 * Carries the new value itself rather than a step.
 */
class SetSlideTransitionJob(
    private val repository: SlideSettingsRepository,
    private val transition: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.setTransition(transition)
}

/**
 * color is a packed ARGB int, the same form as the Color.WHITE default in SlideSettings.
 */
class SetSlideBGColorJob(
    private val repository: SlideSettingsRepository,
    private val color: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.setBgColor(color)
}
