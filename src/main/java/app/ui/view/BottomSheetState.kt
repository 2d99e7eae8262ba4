package app.ui.view

/** Where a BottomSheetView is: shown, dismissed (hidden or collapsed), or being dragged between the two. */
enum class BottomSheetState {
    SHOW, DISMISS, TRANS_MOVE
}
