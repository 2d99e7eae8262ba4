/*
 * Holds an optional layout resource id and a pairs array that outside code can read but not
 * replace.
 */
package app.layout.spec

import androidx.annotation.LayoutRes

class LayoutItemSpec(@LayoutRes val layoutId: Int?) {
    var pairs = arrayOf<Pair<Int, Int>>()
        private set
}
