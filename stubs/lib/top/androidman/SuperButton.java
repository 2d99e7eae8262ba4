// Stand-in for SuperButton (top.androidman, not served): a text button with a rounded background that
// shows pressed and disabled states; a background or text colour given in the layout is kept.
package top.androidman;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;

public class SuperButton extends AppCompatTextView {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        if (attrs == null || attrs.getAttributeValue(ANDROID, "background") == null) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(4 * density);
            background.setColor(new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                    new int[]{0xFFC9CDD4, 0xFF006ACF, 0xFF0082FF}));
            setBackground(background);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID, "textColor") == null) {
            setTextColor(Color.WHITE);
        }
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        }
    }
}
