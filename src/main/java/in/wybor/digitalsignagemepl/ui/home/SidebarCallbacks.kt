@file:Suppress("ClassName")

package `in`.wybor.digitalsignagemepl.ui.home

// The callbacks HomeSidebarBinder takes, under the names it imports (Java reaches no Kotlin type
// alias, so each is a top-level function interface). OnCreateFlowCollector passes view-model
// lambdas or the handler classes of this package; the comment names the control.

/** Manage-screen row stepper and the menu closing: (row step or null, menu closed or null). */
fun interface LoadingStateHandler : (Int?, Boolean?) -> Unit
/** Row-weights dialog: (row number, weight step). */
fun interface PageRangeListener : (Int, Int) -> Unit

/** Orientation: previous. */
fun interface `HomeActivity$Content$SidebarCallbacks$FirstSidebarAction` : () -> Unit
/** Orientation: next. */
fun interface `HomeActivity$Content$SidebarCallbacks$SecondSidebarAction` : () -> Unit
/** Ticker: show. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerResetAction` : (Boolean) -> Unit
/** Ticker: font size. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerStyleAction` : (Int) -> Unit
/** Ticker: speed. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerTextAction` : (Int) -> Unit
/** Ticker: font colour. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerFontColorChange` : (Int) -> Unit
/** Ticker: background colour. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerBgColorChange` : (Int) -> Unit
/** Ticker: show RSS. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerSpeedAction` : (Boolean) -> Unit
/** Ticker: number of RSS entries. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerPlayAction` : (Int) -> Unit
/** Ticker: RSS display type step. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerDelayAction` : (Int) -> Unit
/** Ticker: RSS ticker-text display type step. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerDurationAction` : (Int) -> Unit
/** Ticker: RSS refresh hours. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerDirectionAction` : (Int) -> Unit
/** Ticker: fetch the RSS feed now. */
fun interface `HomeActivity$Content$SidebarCallbacks$TickerPreviewAction` : () -> Unit
/** Slide duration: hours step. */
fun interface `HomeActivity$Content$SidebarCallbacks$HourAction` : (Int) -> Unit
/** Slide duration: minutes step. */
fun interface `HomeActivity$Content$SidebarCallbacks$MinuteAction` : (Int) -> Unit
/** Slide duration: seconds step. */
fun interface `HomeActivity$Content$SidebarCallbacks$SecondAction` : (Int) -> Unit
/** Slide scale step. */
fun interface `HomeActivity$Content$SidebarCallbacks$SlideStepAction` : (Int) -> Unit
/** Slide transition. */
fun interface `HomeActivity$Content$SidebarCallbacks$SlideCheckAction` : (Boolean) -> Unit
/** Slide background colour. */
fun interface `HomeActivity$Content$SidebarCallbacks$SlideAction` : (Int) -> Unit
/** Manage screen: add a row. */
fun interface `HomeActivity$Content$SidebarCallbacks$ManageAction` : () -> Unit
/** Playlist dialog: promote the track of this id. */
fun interface `HomeActivity$Content$SidebarCallbacks$PlaylistAddAction` : (Int) -> Unit
/** Playlist dialog: (track id, enabled). */
fun interface `HomeActivity$Content$SidebarCallbacks$PlaylistRemoveAction` : (Int, Boolean) -> Unit
/** Row-weights dialog: (row number, weight step). */
fun interface `HomeActivity$Content$SidebarCallbacks$PageRangeListener` : PageRangeListener
/** Manage screen: remove the last row. */
fun interface `HomeActivity$Content$SidebarCallbacks$RefreshDataAction` : () -> Unit
/** Manage screen: (row step or null, menu closed or null). */
fun interface `HomeActivity$Content$SidebarCallbacks$LoadingStateHandler` : LoadingStateHandler
/** Reload. */
fun interface `HomeActivity$Content$SidebarCallbacks$ReloadAction` : () -> Unit
/** Debug mode on / off. */
fun interface `HomeActivity$Content$SidebarCallbacks$SetEnabledObserver` : (Boolean) -> Unit
/** Clock: show. */
fun interface `HomeActivity$Content$SidebarCallbacks$UpdateFlagHandler` : (Boolean) -> Unit
/** Clock: font size. */
fun interface `HomeActivity$Content$SidebarCallbacks$ClockFormatAction` : (Int) -> Unit
/** Clock: colour. */
fun interface `HomeActivity$Content$SidebarCallbacks$ClockSaveAction` : (Int) -> Unit
/** Clock: position step. */
fun interface `HomeActivity$Content$SidebarCallbacks$ClockRowAction` : (Int) -> Unit
/** Clock: 12 / 24 h step. */
fun interface `HomeActivity$Content$SidebarCallbacks$ClockTextAction` : (Int) -> Unit
/** Inactivity: on / off. */
fun interface `HomeActivity$Content$SidebarCallbacks$InactivityCheckAction` : (Boolean) -> Unit
/** Inactivity: timeout in seconds. */
fun interface `HomeActivity$Content$SidebarCallbacks$InactivityAction` : (Int) -> Unit
/** Inactivity: the customer app's package (null: none). */
fun interface `HomeActivity$Content$SidebarCallbacks$InactivityStatusAction` : (String?) -> Unit
