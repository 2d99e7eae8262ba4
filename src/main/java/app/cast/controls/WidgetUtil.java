/*
 * Static drawing helpers: a RenderScript blur that first shrinks a bitmap to a quarter of each
 * side, and tinting of drawable resources. The tint comes from a color resource, a theme attribute
 * or a fallback color resource. tintWhite and tintForeground are thin wrappers that choose the
 * tint source for tintDrawable.
 */
package app.cast.controls;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import android.util.Log;

public final class WidgetUtil {
    public static final String LOG = "WidgetUtil";


    /**
     * Returns a new bitmap a quarter of the input's size on each side, blurred with radius 7.5;
     * the input bitmap is only read.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float value1, float value2) {
        int width, height;
        Bitmap scaledBitmap;
        Bitmap blurredBitmap;

        Log.d(LOG, String.format("Begin blurring bitmap %s, original width = %d, original height = %d.", bitmap, bitmap.getWidth(), bitmap.getHeight()));
        // Shrinking first makes the fixed radius cover more of the picture, and 400x300 becomes
        // 100x75. A side of 1 pixel rounds to 0, which createScaledBitmap rejects, so inputs need
        // at least 2 pixels per side.
        width = Math.round(bitmap.getWidth() * 0.25f);
        height = Math.round(bitmap.getHeight() * 0.25f);
        scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        // The output takes the scaled size and config so that it matches the allocation copied
        // into it.
        blurredBitmap = Bitmap.createBitmap(width, height, scaledBitmap.getConfig());
        RenderScript rs = RenderScript.create(context);
        Allocation in = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation out = Allocation.createTyped(rs, in.getType());
        // The intrinsic blur accepts radii in (0, 25]; 7.5 on a quarter-size image blurs about as
        // much as 30 would at full size.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, in.getElement());
        script.setInput(in);
        script.setRadius(7.5f);
        script.forEach(out);
        out.copyTo(blurredBitmap);
        // Destroying the context frees its native resources; the result has already been copied
        // out.
        rs.destroy();

        Log.d(LOG, String.format("End blurring bitmap %s, original width = %d, original height = %d.", scaledBitmap, width, height));
        return blurredBitmap;
    }

    /**
     * With color 0 and attrId 0, tintDrawable falls through to the platform white color resource.
     */
    public static Drawable tintWhite(Context context, int color, @DrawableRes int drawableId) {
        return tintDrawable(context, color, drawableId, 0, android.R.color.white);
    }


    /**
     * Passing color 0 makes the theme's colorForeground attribute the tint source.
     */
    public static Drawable tintForeground(Context context, int color, @DrawableRes int drawableId) {
        return tintDrawable(context, color, drawableId, android.R.attr.colorForeground, 0);
    }

    /**
     * Source precedence: a non-zero color, used as a color resource id, wins, then a non-zero
     * attrId, then colorId.
     */
    public static Drawable tintDrawable(Context context, int color, @DrawableRes int drawableId, @AttrRes int attrId, @ColorRes int colorId) {
        Resources resources = context.getResources();
        // mutate() gives this drawable its own state, so tinting it does not change other
        // drawables loaded from the same resource.
        Drawable drawable = resources.getDrawable(drawableId).mutate();
        drawable = DrawableCompat.wrap(drawable);

        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        ColorStateList colorTint;
        if (color != 0) {
            colorTint = ContextCompat.getColorStateList(context, color);
        } else {
            int colorValue;
            if (attrId != 0) {
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrId});
                // An attribute that does not resolve gives 0, which is fully transparent.
                colorValue = typedArray.getColor(0, 0);
                typedArray.recycle();
            } else {
                colorValue = ContextCompat.getColor(context, colorId);
            }
            // Enabled state gets the full color, disabled state a half-transparent one.
            int[] colors = new int[]{colorValue, ColorUtils.setAlphaComponent(colorValue, 0x80)};
            // The first matching state set wins, and {-state_enabled} matches any state without
            // enabled; 0x80 is 128 of 255, so 0xFFFFFFFF becomes 0x80FFFFFF when disabled.
            int[][] states = new int[][]{
                    {
                            android.R.attr.state_enabled
                    },
                    {-android.R.attr.state_enabled}
            };
            colorTint = new ColorStateList(states, colors);
        }
        DrawableCompat.setTintList(drawable, colorTint);
        return drawable;
    }
}
