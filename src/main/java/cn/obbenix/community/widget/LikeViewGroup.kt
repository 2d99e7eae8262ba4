/*
 * Places each child at an absolute offset held in the left and top fields of its own LayoutParams,
 * and sizes itself to the furthest child edge plus padding.
 */
package cn.obbenix.community.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

/**
 *
 * 社区-ViewGroup布局
 */
class LikeViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * onMeasure and onLayout cast every child's params to this class's LayoutParams. Foreign
     * params are therefore replaced by new ones that keep only width and height, with left and top
     * at 0.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if(params is LayoutParams){
            super.addView(child, index, params)
        }else{
            super.addView(child, index, LayoutParams(params.width, params.height))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for(i in 0 until childCount){
            val child = getChildAt(i);
            val layoutParams = child.layoutParams as LayoutParams
            child.layout(layoutParams.left, layoutParams.top, layoutParams.left + child.measuredWidth, layoutParams.top + child.measuredHeight)
        }
    }

    /**
     * Example: a child with left 10 and top 20, measured at 100 by 50, needs 110 by 70. Padding is
     * then added, and resolveSize fits the result to the parent's spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var w = 0
        var h = 0
        for(i in 0 until childCount){
            val child = getChildAt(i);
            val layoutParams = child.layoutParams as LayoutParams;
            w = max(w, layoutParams.left + child.measuredWidth);
            h = max(h, layoutParams.top + child.measuredHeight);
        }
        w += paddingLeft + paddingRight;
        h += paddingTop + paddingBottom;
        setMeasuredDimension(View.resolveSize(w, widthMeasureSpec), View.resolveSize(h, heightMeasureSpec));
    }


    class LayoutParams : ViewGroup.LayoutParams{
        var left = 0
        var top = 0
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)

    }

}
