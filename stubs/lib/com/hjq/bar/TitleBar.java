// Stand-in for hjq TitleBar (com.hjq.bar, not served): a bar with a left text/icon, a centred title, a
// right text and a bottom line, its look taken from the default ITitleBarStyle when one is set.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private static ITitleBarStyle defaultStyle;

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private int leftIconWidth;
    private int leftIconHeight;
    private int leftIconGravity = Gravity.START;

    public static void setDefaultStyle(ITitleBarStyle style) {
        defaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ITitleBarStyle style = defaultStyle;
        leftView = style != null ? style.createLeftView(context) : new TextView(context);
        titleView = style != null ? style.createTitleView(context) : new TextView(context);
        rightView = style != null ? style.createRightView(context) : new TextView(context);
        lineView = style != null ? style.createLineView(context) : new View(context);
        for (TextView view : new TextView[]{leftView, titleView, rightView}) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setSingleLine();
        }
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        if (style != null) {
            applyStyle(context, style);
        } else {
            int dp16 = dp(16);
            leftView.setPadding(dp16, dp(12), dp16, dp(12));
            rightView.setPadding(dp16, dp(12), dp16, dp(12));
            titleView.setPadding(0, dp(12), 0, dp(12));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setTextColor(Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            lineView.setBackgroundColor(0xFFECECEC);
            addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        }
        // the layout's texts (app:title, app:rightTitle) over the style's
        TypedArray a = context.obtainStyledAttributes(attrs, cn.obbenix.app.R.styleable.TitleBar);
        if (a.hasValue(cn.obbenix.app.R.styleable.TitleBar_title)) titleView.setText(a.getString(cn.obbenix.app.R.styleable.TitleBar_title));
        if (a.hasValue(cn.obbenix.app.R.styleable.TitleBar_rightTitle)) rightView.setText(a.getString(cn.obbenix.app.R.styleable.TitleBar_rightTitle));
        a.recycle();
    }

    private void applyStyle(Context context, ITitleBarStyle s) {
        setBackground(s.getTitleBarBackground(context));
        int vertical = s.getChildVerticalPadding(context);
        leftView.setPadding(s.getLeftHorizontalPadding(context), vertical, s.getLeftHorizontalPadding(context), vertical);
        rightView.setPadding(s.getRightHorizontalPadding(context), vertical, s.getRightHorizontalPadding(context), vertical);
        titleView.setPadding(s.getTitleHorizontalPadding(context), vertical, s.getTitleHorizontalPadding(context), vertical);

        leftView.setBackground(s.getLeftTitleBackground(context));
        rightView.setBackground(s.getRightTitleBackground(context));
        leftView.setForeground(s.getLeftTitleForeground(context));
        rightView.setForeground(s.getRightTitleForeground(context));

        leftView.setText(s.getLeftTitle(context));
        titleView.setText(s.getTitle(context));
        rightView.setText(s.getRightTitle(context));
        if (s.getLeftTitleColor(context) != null) leftView.setTextColor(s.getLeftTitleColor(context));
        if (s.getTitleColor(context) != null) titleView.setTextColor(s.getTitleColor(context));
        if (s.getRightTitleColor(context) != null) rightView.setTextColor(s.getRightTitleColor(context));
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, s.getLeftTitleSize(context));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, s.getTitleSize(context));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, s.getRightTitleSize(context));
        leftView.setTypeface(s.getLeftTitleTypeface(context, s.getLeftTitleStyle(context)));
        titleView.setTypeface(s.getTitleTypeface(context, s.getTitleStyle(context)));
        rightView.setTypeface(s.getRightTitleTypeface(context, s.getRightTitleStyle(context)));
        leftView.setEllipsize(s.getLeftTitleOverflowMode(context));
        titleView.setEllipsize(s.getTitleOverflowMode(context));
        rightView.setEllipsize(s.getRightTitleOverflowMode(context));
        if (s.getTitleOverflowMode(context) == android.text.TextUtils.TruncateAt.MARQUEE) titleView.setSelected(true);

        leftView.setCompoundDrawablePadding(s.getLeftIconPadding(context));
        rightView.setCompoundDrawablePadding(s.getRightIconPadding(context));
        titleView.setCompoundDrawablePadding(s.getTitleIconPadding(context));
        leftIconWidth = s.getLeftIconWidth(context);
        leftIconHeight = s.getLeftIconHeight(context);
        leftIconGravity = s.getLeftIconGravity(context);
        setLeftIcon(s.getBackButtonDrawable(context));

        lineView.setBackground(s.getLineDrawable(context));
        lineView.setVisibility(s.isLineVisible(context) ? VISIBLE : GONE);
        addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, s.getLineSize(context), Gravity.BOTTOM));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** The icon before the left text; null removes it. */
    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null) {
            drawable = drawable.mutate();
            int w = leftIconWidth > 0 ? leftIconWidth : drawable.getIntrinsicWidth();
            int h = leftIconHeight > 0 ? leftIconHeight : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        }
        if (leftIconGravity == Gravity.END) leftView.setCompoundDrawablesRelative(null, null, drawable, null);
        else leftView.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public TitleBar setRightTitleColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    /** size in sp. */
    public TitleBar setRightTitleSize(float size) {
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }
}
