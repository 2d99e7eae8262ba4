/*
 * A LinearLayout with only a context constructor and no behaviour of its own.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.widget.LinearLayout

class ExceptJobView : LinearLayout {
    constructor(context: Context) : super(context)
}
