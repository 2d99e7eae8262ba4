/*
 * A RelativeLayout that measures itself with its width spec for both dimensions. When that spec is
 * exact, for example 300px, the layout is 300 by 300.
 */
package cn.obbenix.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec as the height spec means the parent's height constraint is
        // never consulted.
        super.onMeasure(widthMeasureSpec,widthMeasureSpec);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
