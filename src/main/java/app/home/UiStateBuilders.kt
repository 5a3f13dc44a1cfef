package app.home

import android.hardware.usb.UsbDevice
import app.clock.ClockSettings
import app.inactivity.InactivitySettings
import app.orientation.Orientation
import app.rows.RowEntity
import app.slides.SlideEntity
import app.ticker.TickerSettings
import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettings

/*
 * The UI states are Java classes with defaults-mask constructors; the Kotlin files of the home
 * screen build them with named arguments, under the names below (an absent argument takes the
 * class's default).
 */

fun TickerSettingsUiState(item: TickerSettings? = null, isLoading: Boolean = false, errorMessageRes: Int? = null) =
    TickerSettingsUiState(item, isLoading, errorMessageRes, if (item == null) 1 else 0)

/**
 * The last argument is the defaults mask: bit 1 marks the first argument as absent. A null item
 * gives 1, so the class default is used; a non-null item gives 0 and is kept.
 */
fun SlideSettingsUiState(item: SlideSettings? = null, isLoading: Boolean = false, errorMessageRes: Int? = null) =
    SlideSettingsUiState(item, isLoading, errorMessageRes, if (item == null) 1 else 0)

/**
 * A null clockSettings sets mask bit 1, so the constructor uses its default for that field, not
 * null.
 */
fun ClockSettingsUiState(clockSettings: ClockSettings? = null, isLoading: Boolean = false, userMessage: Int? = null) =
    ClockSettingsUiState(clockSettings, isLoading, userMessage, if (clockSettings == null) 1 else 0)

/**
 * Mask 1 for a null orientation, 0 otherwise.
 */
fun OrientationUiState(orientation: Orientation? = null, isLoading: Boolean = false, userMessage: Int? = null) =
    OrientationUiState(orientation, isLoading, userMessage, if (orientation == null) 1 else 0)

/**
 * Mask 1 for null inactivitySettings, 0 otherwise.
 */
fun InactivitySettingsUiState(inactivitySettings: InactivitySettings? = null, isLoading: Boolean = false, userMessage: Int? = null) =
    InactivitySettingsUiState(inactivitySettings, isLoading, userMessage, if (inactivitySettings == null) 1 else 0)

/**
 * A null rows list sets mask bit 1, so RowsUiState takes its own default list.
 */
fun RowsUiState(rows: List<RowEntity>? = null, isLoading: Boolean = false) = RowsUiState(rows, isLoading, if (rows == null) 1 else 0)

/**
 * Mask 1 only when multiRows is null.
 */
fun MultiRowsUiState(multiRows: List<TrackSelected>? = null, isLoading: Boolean = false) =
    MultiRowsUiState(multiRows, isLoading, if (multiRows == null) 1 else 0)

/**
 * The mask is always 0, so a null playlist is stored as null, not replaced by a default.
 */
fun CurrentPlaylistUiState(playlist: Pair<*, *>? = null, isLoading: Boolean = false) = CurrentPlaylistUiState(playlist, isLoading, 0)

/** A row with its slides, as the slide player gets them. */
typealias TrackSelected = Pair<RowEntity, List<SlideEntity>>

/** A permission to ask for, the device, and processing (the busy flag); the Java constructor takes no named arguments. */
fun usbProcessingUiState(usbPermission: Boolean = false, usbDevice: UsbDevice? = null, processingUsb: Boolean = false) =
    UsbProcessingUiState(usbPermission, usbDevice, processingUsb)

/** An ongoing (progress) message stays until it is replaced; any other shows once. */
fun snackbarMessageUiState(userMessage: String?, ongoingMessage: Boolean) = SnackbarMessageUiState(userMessage, ongoingMessage)
