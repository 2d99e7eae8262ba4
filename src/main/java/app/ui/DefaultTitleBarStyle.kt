/*
 * Supplies the fixed look of a title bar through the ITitleBarStyle callbacks: it creates the
 * left, title and right TextViews and the divider view, and answers the library's questions about
 * backgrounds, colours, text sizes, fonts, icons and padding. The class holds no state, so each
 * call builds fresh drawables and colour lists. Sizes given in sp or dp are turned into pixels
 * with the passed context's display metrics, while the divider thickness is a raw pixel count. The
 * title text comes from the Activity's own title unless it equals the app label.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.obbenix.resources.R
import com.hjq.bar.ITitleBarStyle
import com.hjq.bar.SelectorDrawable
import com.hjq.bar.TitleBarSupport

class DefaultTitleBarStyle : ITitleBarStyle {

    /**
     * Called by createLeftView; each call returns a new, unstyled TextView that createLeftView
     * then configures.
     */
    fun newLeftTextView(context: Context?): TextView {
        return TextView(context)
    }

    fun newRightTextView(context: Context?): TextView {
        return TextView(context)
    }

    fun newTitleTextView(context: Context?): TextView {
        return TextView(context)
    }

    /**
     * 获取 TitleBar 左边的布局对象
     */
    override fun createLeftView(context: Context?): TextView? {
        // All three created views are single-line, vertically centred and focusable; only the side
        // views get a transparent background here.
        val leftView = newLeftTextView(context)
        leftView.gravity = Gravity.CENTER_VERTICAL
        leftView.isFocusable = true
        leftView.setSingleLine()
        leftView.setBackgroundColor(Color.TRANSPARENT)
        return leftView
    }

    /**
     * 获取 TitleBar 中间的布局对象
     */
    override fun createTitleView(context: Context?): TextView? {
        val titleView = newTitleTextView(context)
        titleView.gravity = Gravity.CENTER_VERTICAL
        titleView.isFocusable = true
        titleView.setSingleLine()
        return titleView
    }

    /**
     * 获取 TitleBar 右边的布局对象
     */
    override fun createRightView(context: Context?): TextView? {
        val rightView = newRightTextView(context)
        rightView.gravity = Gravity.CENTER_VERTICAL
        rightView.isFocusable = true
        rightView.setSingleLine()
        rightView.setBackgroundColor(Color.TRANSPARENT)
        // #E5000000 is black with alpha 0xE5 (229 of 255), roughly 90% opacity.
        rightView.setTextColor(Color.parseColor("#E5000000"))
        return rightView
    }

    /**
     * 获取 TitleBar 底部的分割线
     */
    override fun createLineView(context: Context?): View? {
        return View(context)
    }

    /**
     * 获取 TitleBar 左边的 TextView 的背景
     */
    override fun getLeftTitleBackground(context: Context?): Drawable? {
        // Transparent by default; when focused or pressed it shows black at alpha 0x0C (12 of
        // 255), a faint grey press highlight; the right background below is identical.
        return SelectorDrawable.Builder()
            .setDefault(ColorDrawable(Color.TRANSPARENT))
            .setFocused(ColorDrawable(0x0C000000))
            .setPressed(ColorDrawable(0x0C000000))
            .build()
    }

    /**
     * 获取 TitleBar 右边的 TextView 的背景
     */
    override fun getRightTitleBackground(context: Context?): Drawable? {
        return SelectorDrawable.Builder()
            .setDefault(ColorDrawable(Color.TRANSPARENT))
            .setFocused(ColorDrawable(0x0C000000))
            .setPressed(ColorDrawable(0x0C000000))
            .build()
    }

    /**
     * 获取 TitleBar 的背景
     */
    override fun getTitleBarBackground(context: Context?): Drawable? {
        return ColorDrawable(Color.WHITE)
    }

    /**
     * 获取 TitleBar 左边的图标
     */
    override fun getBackButtonDrawable(context: Context?): Drawable? {
        // 左边箭头图标
        return TitleBarSupport.getDrawable(
            context,
            R.drawable.axzo_ic_back
        )
    }

    /**
     * 获取 TitleBar 中间的标题
     */
    override fun getTitle(context: Context): CharSequence? {
        // 获取 Activity 的 Title
        if (context is Activity) {
            // Non-Activity contexts and empty titles skip the lookup and fall through to an empty
            // title.
            val activityTitle = context.title
            if (!TextUtils.isEmpty(activityTitle)) {
                try {
                    val pm = context.getPackageManager()
                    // Compares the title with the app label: with label "Shop", an Activity titled
                    // "Shop" gets "" while one titled "Orders" keeps "Orders".
                    val activityInfo = pm.getPackageInfo(context.getPackageName(), 0)
                    // 过滤掉与应用名称相同的 Activity 标题
                    return if (activityTitle.toString() == activityInfo.applicationInfo?.loadLabel(pm).toString()) {
                        ""
                    } else {
                        activityTitle
                    }
                } catch (ignored: PackageManager.NameNotFoundException) { /* do nothing */
                }
            }
        }
        // Reached for non-Activity contexts, empty titles, or when the package lookup throws
        // NameNotFoundException.
        return ""
    }

    /**
     * 获取 TitleBar 左边的文本
     */
    override fun getLeftTitle(context: Context?): CharSequence? {
        return ""
    }

    /**
     * 获取 TitleBar 右边的文本
     */
    override fun getRightTitle(context: Context?): CharSequence? {
        return ""
    }

    /**
     * 获取 TitleBar 左边的文本颜色
     */
    override fun getLeftTitleColor(context: Context?): ColorStateList? {
        // The hex literal is a Long because it exceeds Int range; toInt() keeps the low 32 bits,
        // giving opaque ARGB grey 0xFF666666.
        return ColorStateList.valueOf(0xff666666.toInt())
    }

    /**
     * 获取 TitleBar 中间的文本颜色
     */
    override fun getTitleColor(context: Context?): ColorStateList? {
        return ColorStateList.valueOf(0xff222222.toInt())
    }

    /**
     * 获取 TitleBar 右边的文本颜色
     */
    override fun getRightTitleColor(context: Context?): ColorStateList? {
        return ColorStateList.valueOf(0xffa4a4a4.toInt())
    }

    /**
     * 获取 TitleBar 左边的前景
     */
    override fun getLeftTitleForeground(context: Context?): Drawable? {
        return null
    }

    /**
     * 获取 TitleBar 右边的前景
     */
    override fun getRightTitleForeground(context: Context?): Drawable? {
        return null
    }

    /**
     * 获取 TitleBar 左边的文本大小
     */
    override fun getLeftTitleSize(context: Context): Float {
        // Converts 16sp to pixels with density and font scale: at density 2 and font scale 1 this
        // is 32px; the float is returned without rounding.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            context.resources.displayMetrics
        )
    }

    /**
     * 获取 TitleBar 中间的文本大小
     */
    override fun getTitleSize(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            18f,
            context.resources.displayMetrics
        )
    }

    /**
     * 获取 TitleBar 右边的文本大小
     */
    override fun getRightTitleSize(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            context.resources.displayMetrics
        )
    }

    /**
     * 获取 TitleBar 左边的文本样式
     */
    override fun getLeftTitleStyle(context: Context?): Int {
        return Typeface.NORMAL
    }

    /**
     * 获取 TitleBar 中间的文本样式
     */
    override fun getTitleStyle(context: Context?): Int {
        // Only the centre title is bold; the side texts stay normal weight.
        return Typeface.BOLD
    }

    /**
     * 获取 TitleBar 右边的文本样式
     */
    override fun getRightTitleStyle(context: Context?): Int {
        return Typeface.NORMAL
    }

    /**
     * 获取 TitleBar 左边的文本字体
     */
    override fun getLeftTitleTypeface(context: Context?, style: Int): Typeface? {
        // The typeface is chosen only from the style value returned above; the context is not
        // used.
        return TitleBarSupport.getTextTypeface(style)
    }

    /**
     * 获取 TitleBar 中间的文本字体
     */
    override fun getTitleTypeface(context: Context?, style: Int): Typeface? {
        return TitleBarSupport.getTextTypeface(style)
    }

    /**
     * 获取 TitleBar 右边的文本字体
     */
    override fun getRightTitleTypeface(context: Context?, style: Int): Typeface? {
        return TitleBarSupport.getTextTypeface(style)
    }

    /**
     * 获取 TitleBar 左边的文本文字超出显示方式
     */
    override fun getLeftTitleOverflowMode(context: Context?): TextUtils.TruncateAt? {
        return null
    }

    /**
     * 获取 TitleBar 中间的文本文字超出显示方式
     */
    override fun getTitleOverflowMode(context: Context?): TextUtils.TruncateAt? {
        // Only the centre title scrolls as a marquee when it overflows; the side texts return null
        // here.
        return TextUtils.TruncateAt.MARQUEE
    }

    /**
     * 获取 TitleBar 右边的文本文字超出显示方式
     */
    override fun getRightTitleOverflowMode(context: Context?): TextUtils.TruncateAt? {
        return null
    }

    override fun getLeftIconPadding(context: Context): Int {
        // The float is truncated by toInt(): 2dp at density 2.75 is 5.5px and becomes 5; the same
        // conversion is used for the right and title icon padding.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        ).toInt()
    }

    override fun getRightIconPadding(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        ).toInt()
    }

    override fun getTitleIconPadding(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Every icon width and height in this style returns 0.
     */
    override fun getLeftIconWidth(context: Context?): Int {
        return 0
    }

    override fun getLeftIconHeight(context: Context?): Int {
        return 0
    }

    override fun getRightIconWidth(context: Context?): Int {
        return 0
    }

    override fun getRightIconHeight(context: Context?): Int {
        return 0
    }

    override fun getTitleIconWidth(context: Context?): Int {
        return 0
    }

    override fun getTitleIconHeight(context: Context?): Int {
        return 0
    }

    /**
     * Left icon sits at the start; the right and title icons both use END.
     */
    override fun getLeftIconGravity(context: Context?): Int {
        return Gravity.START
    }

    override fun getRightIconGravity(context: Context?): Int {
        return Gravity.END
    }

    override fun getTitleIconGravity(context: Context?): Int {
        return Gravity.END
    }

    override fun getLineDrawable(context: Context?): Drawable? {
        // Opaque light grey divider colour.
        return ColorDrawable(0xffECECEC.toInt())
    }

    override fun getLineSize(context: Context?): Int {
        // A raw pixel count, not converted from dp, so the divider is one physical pixel at any
        // density.
        return 1
    }

    override fun isLineVisible(context: Context?): Boolean {
        return true
    }

    /**
     * 获取 TitleBar 左边的布局左边间距
     */
    override fun getLeftHorizontalPadding(context: Context): Int {
        // 16dp each side, e.g. 48px at density 3 after truncation.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 获取 TitleBar 右边的布局右边间距
     */
    override fun getRightHorizontalPadding(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 获取 TitleBar 中间的布局水平间距
     */
    override fun getTitleHorizontalPadding(context: Context): Int {
        // 0dp always converts to 0, so the title gets no horizontal padding.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0f,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 获取 TitleBar 子布局的垂直间距
     */
    override fun getChildVerticalPadding(context: Context): Int {
        // Applied as vertical padding to child views; 15dp at density 2 is 30px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            context.resources.displayMetrics
        ).toInt()
    }
}
