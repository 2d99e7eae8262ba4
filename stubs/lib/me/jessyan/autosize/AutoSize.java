// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize, not served): sets an activity's density
// so that the design width in dp spans the screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp(activity);
        int screenWidth = config.getScreenWidth(activity);
        if (designWidth <= 0 || screenWidth <= 0) return;
        float density = screenWidth / (float) designWidth;
        DisplayMetrics system = android.content.res.Resources.getSystem().getDisplayMetrics();
        float fontScale = system.scaledDensity / system.density;
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.scaledDensity = density * fontScale;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
    }
}
