// Stand-in for AndroidPicker's NumberWheelView (com.github.gzuliyujiang.wheelview, not served): a
// scrolling wheel of whole numbers (the platform's NumberPicker).
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberWheelView extends NumberPicker {
    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
