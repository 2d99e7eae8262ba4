// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served): the screen size and
// the design width (meta-data "design_width_in_dp" of the application) that the density is fitted to.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int screenWidth;
    private int screenHeight;
    private boolean vertical = true;
    private int designWidthInDp = -1;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    /** The side the design width spans: the width in portrait, the height (the short side) in landscape. */
    int getScreenWidth(Context context) {
        int width = screenWidth > 0 ? screenWidth : context.getResources().getDisplayMetrics().widthPixels;
        int height = screenHeight > 0 ? screenHeight : context.getResources().getDisplayMetrics().heightPixels;
        return vertical ? width : height;
    }

    /** 0 when the application declares no design width: nothing is adapted then. */
    int getDesignWidthInDp(Context context) {
        if (designWidthInDp < 0) {
            designWidthInDp = 0;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                designWidthInDp = 0;
            }
        }
        return designWidthInDp;
    }
}
