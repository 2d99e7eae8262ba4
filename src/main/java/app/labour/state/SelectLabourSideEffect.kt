/*
 * One-shot effects for choosing labour: a toast message, or a sorted labour list with its index
 * letters.
 */
package app.labour.state

import cn.obbenix.labour.pojo.SelectLabourData

sealed class SelectLabourSideEffect {
    data class  ToastMessage(val msg: String?) : SelectLabourSideEffect() {
        override fun toString(): String = "Toast(msg=$msg)"
    }

    /**
     * Both lists are non-null, so receivers need no null checks.
     */
    data class SortedLabourList(
        val sortedList: List<SelectLabourData>,
        val letters: List<String>
    ) : SelectLabourSideEffect() {
        override fun toString(): String =
            "SelectLabourEffect(sortedList=$sortedList, letters=$letters)"
    }
}
