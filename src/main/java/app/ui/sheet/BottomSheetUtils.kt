/*
 * Extensions that set up a Material BottomSheetBehavior either as a content-sized sheet or as a
 * multi-stop sheet with a half-expanded point. Each returns the same behavior so calls can be
 * chained. A null argument leaves that property unchanged.
 */
package app.ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun <T: View> BottomSheetBehavior<T>.applyExpandedSheet(height: Int? = null, forceExpandedState: Boolean = true): BottomSheetBehavior<T> {
    this.skipCollapsed = true
    this.isFitToContents = true
    // With forceExpandedState false the current state is kept, so a caller can apply only the
    // sizing rules.
    if (forceExpandedState) this.state = BottomSheetBehavior.STATE_EXPANDED
    if (height != null) this.maxHeight = height
    return this
}

/**
 * BottomSheetBehavior 配置为多态Sheet，比如四种状态点都存在
 * 外部自行配置BottomSheetBehavior的固定状态，
 */
fun <T : View> BottomSheetBehavior<T>.configureSheetState(
    state: Int? = null,
    firstHeight: Int? = null,
    halfExpandedRatio: Float? = null,
    expandedOffsetFromTop: Int? = null,
): BottomSheetBehavior<T> {
    this.skipCollapsed = false
    // halfExpandedRatio and expandedOffset take effect only when fit-to-contents is off, which is
    // why it is turned off here.
    this.isFitToContents = false

    state?.let { this.state = state }
    firstHeight?.let { this.peekHeight = firstHeight } // 收起状态的高度
    halfExpandedRatio?.let { this.halfExpandedRatio = halfExpandedRatio } // 半展开比例
    expandedOffsetFromTop?.let { this.expandedOffset = expandedOffsetFromTop } // 展开状态距离顶部高度
    return this
}

/**
 * 配置由内容撑起、没有半展状态的Sheet
 */
fun <T: View> BottomSheetBehavior<T>.configureFitSheet(
    state: Int? = null,
    firstHeight: Int? = null,
    secondHeight: Int? = null
): BottomSheetBehavior<T> {
    this.skipCollapsed = false
    this.isFitToContents = true

    state?.let { this.state = state }
    firstHeight?.let { this.peekHeight = firstHeight }
    // maxHeight caps the sheet's height; for example, 800 pixels limits taller content to 800.
    secondHeight?.let { this.maxHeight = secondHeight }
    return this
}
