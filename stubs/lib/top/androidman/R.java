// Stand-in for the SuperButton library's R (top.androidman, not served): its SuperLine attributes, which
// src/main/res/values/stubslib.xml declares in the app's resources.
package top.androidman;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] SuperLine = cn.obbenix.app.R.styleable.SuperLine;
        public static final int SuperLine_orientation = cn.obbenix.app.R.styleable.SuperLine_orientation;
        public static final int SuperLine_line_color = cn.obbenix.app.R.styleable.SuperLine_line_color;
        public static final int SuperLine_line_startColor = cn.obbenix.app.R.styleable.SuperLine_line_startColor;
        public static final int SuperLine_line_endColor = cn.obbenix.app.R.styleable.SuperLine_line_endColor;
        public static final int SuperLine_line_dashWidth = cn.obbenix.app.R.styleable.SuperLine_line_dashWidth;
        public static final int SuperLine_line_dashGapWidth = cn.obbenix.app.R.styleable.SuperLine_line_dashGapWidth;
        public static final int SuperLine_line_dashGapColor = cn.obbenix.app.R.styleable.SuperLine_line_dashGapColor;

        private styleable() {
        }
    }
}
