// Stand-in for hjq TitleBar's TitleBarSupport (com.hjq.bar, not served): resource helpers for styles.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class TitleBarSupport {
    private TitleBarSupport() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** style: Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    public static Typeface getTextTypeface(int style) {
        return Typeface.defaultFromStyle(style);
    }
}
