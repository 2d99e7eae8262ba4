/*
 * Classifies react-native-screens Screens by presentation style and sheet detents.
 */
package app.ui.sheet

import com.swmansion.rnscreens.Screen

fun Screen.isFullScreenFormSheet(): Boolean {
    // A form sheet counts as full-screen only when it has exactly one detent and that detent
    // equals -1.0.
    return this.stackPresentation == Screen.StackPresentation.FORM_SHEET
            && this.sheetDetents.size == 1
            && this.sheetDetents.first().toDouble() == -1.0
}

fun Screen.isFormSheet(): Boolean {
    return this.stackPresentation == Screen.StackPresentation.FORM_SHEET
}
