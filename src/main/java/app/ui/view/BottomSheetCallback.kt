/*
 * Reports a bottom sheet's slide offset along with its current state.
 */
package app.ui.view

import cn.obbenix.camerax.weight.BottomSheetView

interface BottomSheetCallback {
    fun onSlide(sheet: BottomSheetView, state: BottomSheetState, offset: Float)
}
