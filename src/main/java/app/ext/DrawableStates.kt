/*
 * Holds single-attribute state arrays for enabled and pressed drawable states; each read builds a
 * new array.
 */
package app.ext

object DrawableStates {

    /** 默认的可触摸状态  */
    val enabledState: IntArray
        get() = intArrayOf(android.R.attr.state_enabled)

    /** pressed的状态  */
    val pressedState: IntArray
        get() = intArrayOf(android.R.attr.state_pressed)
}
