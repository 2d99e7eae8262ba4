/*
 * A plain FrameLayout built from a Context alone, adding no behavior of its own.
 */
package cn.obbenix.book_keeping.weights

import android.content.Context
import android.widget.FrameLayout

class ExtraContentLayout(
    context: Context
) : FrameLayout(context)
