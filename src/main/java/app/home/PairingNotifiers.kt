package app.home

// What the pair-remote button of the sidebar (HomeSidebarBinder) calls around its dialog: the view
// model passes SetDialogShownAction and ClearDialogShownAction.

/** Called before the pairing dialog opens. */
fun interface PairingStartNotifier : () -> Unit

/** Called when the pairing dialog is dismissed. */
fun interface PairingEndNotifier : () -> Unit
