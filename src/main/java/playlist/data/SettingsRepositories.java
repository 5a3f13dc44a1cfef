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
     * Field names do not all match their types; going by the constructor parameters, each field
     * holds the argument of the same name.
     */
    public final OrientationSettingsRepository orientationSettingsRepository;
    public final TickerRepository screenSettings;
    public final SlideSettingsRepository slideSettingsRepository;
    public final UsbTasksRepository sourceSettings;
    public final ClockSettingsRepository clockSettingsRepository;
    public final InactivityRepository mediaSettings;

    public SettingsRepositories(
            OrientationSettingsRepository orientationSettingsRepository,
            TickerRepository screenSettings,
            SlideSettingsRepository slideSettingsRepository,
            UsbTasksRepository sourceSettings,
            ClockSettingsRepository clockSettingsRepository,
            InactivityRepository mediaSettings
    ) {
        // Only three of the six arguments are checked for null; the ticker, USB task and
        // inactivity repositories may be stored as null, so code that reads those fields has to
        // allow for it.
        Intrinsics.checkNotNullParameter(orientationSettingsRepository, "orientationSettingsRepository");
        Intrinsics.checkNotNullParameter(slideSettingsRepository, "slideSettingsRepository");
        Intrinsics.checkNotNullParameter(clockSettingsRepository, "clockSettingsRepository");
        this.orientationSettingsRepository = orientationSettingsRepository;
        this.screenSettings = screenSettings;
        this.slideSettingsRepository = slideSettingsRepository;
        this.sourceSettings = sourceSettings;
        this.clockSettingsRepository = clockSettingsRepository;
        this.mediaSettings = mediaSettings;
    }

    // The repositories under the names their callers read them by.

    public OrientationSettingsRepository getOrientationStore() {
        return orientationSettingsRepository;
    }

    public TickerRepository getTickerRepository() {
        return screenSettings;
    }

    public TickerRepository getTicker() {
        return screenSettings;
    }

    public SlideSettingsRepository getSlideSettings() {
        return slideSettingsRepository;
    }

    public UsbTasksRepository getUsbRepository() {
        return sourceSettings;
    }

    public UsbTasksRepository getUsbTasksRepository() {
        return sourceSettings;
    }

    public InactivityRepository getInactivityRepository() {
        return mediaSettings;
    }

    public InactivityRepository getInactivitySettingsRepository() {
        return mediaSettings;
    }
}
