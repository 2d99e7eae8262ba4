/*
 * A RelativeLayout that inflates a label layout into itself and exposes the RadioGroup found there
 * as group. Both secondary constructors delegate to the primary one, whose init block inflates the
 * layout. So group is assigned before any caller can read it.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.RelativeLayout

import cn.obbenix.resources.R

class LabelGroup(mContext: Context, mAttributes: AttributeSet? = null, mDefStyleAttr: Int = android.R.attr.layout) : RelativeLayout(mContext, mAttributes, mDefStyleAttr) {

    constructor(context: Context) : this(mContext = context)

    constructor(context: Context, attributes: AttributeSet) : this(mContext = context, mAttributes = attributes)

    lateinit var group: RadioGroup

    init {
        inflateView(mContext)
    }

    /**
     * Each call inflates another copy into this layout and reassigns group to the newest
     * RadioGroup.
     */
    fun inflateView(mContext: Context?){
        group = LayoutInflater.from(mContext).inflate(R.layout.view_label_layout,this@LabelGroup,true)
                .findViewById(R.id.group_label)
    }

}
