// Stand-in for hjq TitleBar's ITitleBarStyle (com.hjq.bar, not served): everything a TitleBar takes its
// look from; TitleBar.setDefaultStyle makes one the look of every bar built after it.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public interface ITitleBarStyle {
    TextView createLeftView(Context context);
    TextView createTitleView(Context context);
    TextView createRightView(Context context);
    View createLineView(Context context);
    Drawable getLeftTitleBackground(Context context);
    Drawable getRightTitleBackground(Context context);
    Drawable getTitleBarBackground(Context context);
    Drawable getBackButtonDrawable(Context context);
    CharSequence getTitle(Context context);
    CharSequence getLeftTitle(Context context);
    CharSequence getRightTitle(Context context);
    ColorStateList getLeftTitleColor(Context context);
    ColorStateList getTitleColor(Context context);
    ColorStateList getRightTitleColor(Context context);
    Drawable getLeftTitleForeground(Context context);
    Drawable getRightTitleForeground(Context context);
    float getLeftTitleSize(Context context);
    float getTitleSize(Context context);
    float getRightTitleSize(Context context);
    int getLeftTitleStyle(Context context);
    int getTitleStyle(Context context);
    int getRightTitleStyle(Context context);
    Typeface getLeftTitleTypeface(Context context, int style);
    Typeface getTitleTypeface(Context context, int style);
    Typeface getRightTitleTypeface(Context context, int style);
    TextUtils.TruncateAt getLeftTitleOverflowMode(Context context);
    TextUtils.TruncateAt getTitleOverflowMode(Context context);
    TextUtils.TruncateAt getRightTitleOverflowMode(Context context);
    int getLeftIconPadding(Context context);
    int getRightIconPadding(Context context);
    int getTitleIconPadding(Context context);
    int getLeftIconWidth(Context context);
    int getLeftIconHeight(Context context);
    int getRightIconWidth(Context context);
    int getRightIconHeight(Context context);
    int getTitleIconWidth(Context context);
    int getTitleIconHeight(Context context);
    int getLeftIconGravity(Context context);
    int getRightIconGravity(Context context);
    int getTitleIconGravity(Context context);
    Drawable getLineDrawable(Context context);
    int getLineSize(Context context);
    boolean isLineVisible(Context context);
    int getLeftHorizontalPadding(Context context);
    int getRightHorizontalPadding(Context context);
    int getTitleHorizontalPadding(Context context);
    int getChildVerticalPadding(Context context);}
