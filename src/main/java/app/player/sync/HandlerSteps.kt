package app.player.sync

import app.ticker.SetBgColorCoroutine
import app.ticker.TickerRepository
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettingsRepository
import playlist.data.PlaylistRepository

/* The repository steps the remote-control handlers run, under the names they call them by. */

internal suspend fun removeRowCoroutine(repository: PlaylistRepository) = repository.removeRow()

internal suspend fun secondsDurationCoroutine(repository: SlideSettingsRepository, delta: Int) =
    repository.changeSecondsDurationDelta(delta)

internal suspend fun setSlideBgColorCoroutine(repository: SlideSettingsRepository, color: Int) =
    repository.setBgColor(color)

internal suspend fun setSlideTransitionCoroutine(repository: SlideSettingsRepository, transition: Boolean) =
    repository.setTransition(transition)

internal suspend fun setBgColorCoroutine(repository: TickerRepository, color: Int) =
    SetBgColorCoroutine(repository, color).run()
