/*
 * Groups six settings repositories into one object that only stores them and has no behaviour of
 * its own. The constructor checks three of its arguments for null through Intrinsics and assigns
 * all six fields in parameter order. Code reading a field must allow for the unchecked ones.
 */
package playlist.data;

import app.clock.ClockSettingsRepository;
import app.inactivity.InactivityRepository;
import app.orientation.OrientationSettingsRepository;
import app.ticker.TickerRepository;
import app.usb.UsbTasksRepository;

import in.wybor.digitalsignagemepl.data.slidesettings.SlideSettingsRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds references to the settings repositories.
 */
public final class SettingsRepositories {
    /**
     * Field names match the repository types they hold; going by the constructor parameters, each field
     * holds the argument of the same name.
     */
    public final OrientationSettingsRepository orientationSettingsRepository;
    public final TickerRepository tickerRepository;
    public final SlideSettingsRepository slideSettingsRepository;
    public final UsbTasksRepository usbTasksRepository;
    public final ClockSettingsRepository clockSettingsRepository;
    public final InactivityRepository inactivityRepository;

    public SettingsRepositories(
            OrientationSettingsRepository orientationSettingsRepository,
            TickerRepository tickerRepository,
            SlideSettingsRepository slideSettingsRepository,
            UsbTasksRepository usbTasksRepository,
            ClockSettingsRepository clockSettingsRepository,
            InactivityRepository inactivityRepository
    ) {
        // Only orientation, slide-settings and clock repositories are checked;
        // checkNotNullParameter throws an exception naming the parameter before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(orientationSettingsRepository, "orientationSettingsRepository");
        Intrinsics.checkNotNullParameter(slideSettingsRepository, "slideSettingsRepository");
        Intrinsics.checkNotNullParameter(clockSettingsRepository, "clockSettingsRepository");
        this.orientationSettingsRepository = orientationSettingsRepository;
        // tickerRepository, usbTasksRepository and inactivityRepository have no check above, so a
        // null argument for any of them is stored as given.
        this.tickerRepository = tickerRepository;
        this.slideSettingsRepository = slideSettingsRepository;
        this.usbTasksRepository = usbTasksRepository;
        this.clockSettingsRepository = clockSettingsRepository;
        this.inactivityRepository = inactivityRepository;
    }
}
