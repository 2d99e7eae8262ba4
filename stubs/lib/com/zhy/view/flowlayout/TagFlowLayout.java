// Stand-in for hyman's TagFlowLayout (com.zhy.view.flowlayout, not served): a FlowLayout of tag views;
// the callers add the tags as children.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
