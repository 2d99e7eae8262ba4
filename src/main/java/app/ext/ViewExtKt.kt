/*
 * Extension helpers for views: visibility, keyboard, margins, screen size, phone dialing and
 * RecyclerView setup. The background helpers convert dp values with the app's display density.
 * They then build a GradientDrawable with color, corner radii and stroke through
 * createRoundDrawable, and wrap it in a RippleDrawable only if requested and the view is
 * clickable. setEditable stores the listener and input type in view tags so that a later call can
 * restore them.
 */
package app.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.text.InputType
import android.text.method.KeyListener
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.R

/**
 * 设置是否加粗
 */
fun TextView.isBold(value: Boolean) {
    // Uses the default typeface, so any custom font set on the view is replaced.
    typeface = if (value) {
        Typeface.defaultFromStyle(Typeface.BOLD)
    } else {
        Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}

/**
 * 隐藏或者显示，不销毁控件
 * True：VISIBLE
 * False: GONE
 */
fun View.setVisibleOrGone(show: Boolean) {
    // GONE frees the view's layout space; setVisibleOrInvisible keeps it.
    this.visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * 隐藏或者显示，不销毁控件
 * True：VISIBLE
 * False: INVISIBLE
 */
fun View.setVisibleOrInvisible(show: Boolean) {
    this.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/**
 * Shows the keyboard and requests focus for the current view with a delay.
 *
 * This function returns immediately, but the operation will be performed asynchronously after a 100ms delay.
 */

fun View.requestFocusDelayed() {
    // The runnable goes on the view's message queue and runs about 100 ms later.
    postDelayed({ showKeyboard(this) }, 100)
}

fun showKeyboard(view: View) {
    // Skips the whole step if the service lookup does not yield an InputMethodManager.
    with(view.context.getSystemService(Context.INPUT_METHOD_SERVICE)) {
        if (this is InputMethodManager) {
            // showSoftInput acts on the focused view, so focus is requested first.
            view.requestFocus()
            showSoftInput(view, 0)
        }
    }
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * 设置背景样式,支持ripple,圆角，边框设置
 * @param colorInt 背景颜色(纯色)
 * @param radiusIIDp 圆角(长度1：四角距离一样，长度2：上侧两角和下侧两角各自一样，长度4：从左上角开始顺时针)
 * @param strokeColorInt 边框颜色
 * @param strokeWidthDp 边框大小
 * @param enableRipple 是否支持ripple
 * @param rippleColorInt ripple的颜色
 */
fun View.setBackgroundStyle(
    colorInt: Int = this.getColorFromRes(android.R.color.transparent),
    radiusIIDp: FloatArray? = null,
    strokeColorInt: Int = this.getColorFromRes(android.R.color.transparent),
    strokeWidthDp: Float = 1f,
    enableRipple: Boolean = true,
    rippleColorInt: Int = this.getColorFromRes(R.color.ripple_color)
): View {
    // Radii and stroke are scaled by display density, falling back to 1. For example, radius 8 at
    // density 2.75 gives 22 px, and stroke 1 gives 2.75, truncated to 2 px.
    background = createBackgroundDrawable(
        colorInt,
        radiusIIDp?.map {
            it * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)
        }?.toTypedArray(),
        strokeColorInt,
        (strokeWidthDp * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)).toInt(),
        enableRipple,
        rippleColorInt
    )
    return this
}

/**
 * 引用ID，设置背景样式,支持ripple,圆角，边框设置
 * @param colorRes 背景颜色引用(纯色)
 * @param radiusIIDp 圆角(长度1：四角距离一样，长度2：上侧两角和下侧两角各自一样，长度4：从左上角开始顺时针)
 * @param strokeColorRes 边框颜色引用
 * @param strokeWidthDp 边框大小
 * @param enableRipple 是否支持ripple
 * @param rippleColorRes ripple的颜色引用
 */
fun View.setBackgroundStyleRes(
    @ColorRes colorRes: Int = android.R.color.transparent,
    radiusIIDp: FloatArray? = null,
    @ColorRes strokeColorRes: Int = android.R.color.transparent,
    strokeWidthDp: Float = 1f,
    enableRipple: Boolean = true,
    @ColorRes rippleColorRes: Int = R.color.ripple_color
): View {
    // Same as setBackgroundStyle, except each color resource is resolved to a color int first.
    background = createBackgroundDrawable(
        colorInt = this.getColorFromRes(colorRes),
        radiusII = radiusIIDp?.map { it * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f) }
            ?.toTypedArray(),
        strokeColor = this.getColorFromRes(strokeColorRes),
        strokeWidth = (strokeWidthDp * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)).toInt(),
        enableRipple = enableRipple,
        rippleColor = this.getColorFromRes(rippleColorRes)
    )
    return this
}

/**
 *  激活手机的拨打电话功能
 */
fun Context.callHotline() {
    dialPhone("4000000000")
}

/**
 *  激活手机的拨打电话功能
 */
fun Context.dialPhone(phone: String) {
    // A blank number returns silently without any dialer or toast.
    if (phone.isBlank()) return
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    // Starting an activity from a non-Activity context needs a new task.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // A missing dialer app or a denied permission becomes a toast instead of a crash.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showToastMessage("当前设备无法拨打电话")
    } catch (e: SecurityException) {
        showToastMessage("暂无拨打电话权限")
    }
}

/**
 * 配置RecyclerView，包括LayoutManager，分割线，Adapter
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    lm: RecyclerView.LayoutManager? = null,
    itemDecoration: RecyclerView.ItemDecoration? = createDivider(context)
) {
    // A null layout manager gives a vertical LinearLayoutManager.
    this.layoutManager = lm ?: LinearLayoutManager(context)
    // Passing null skips decoration, and each call appends one more decoration to the view.
    itemDecoration?.let {
        this.addItemDecoration(it)
    }
    this.adapter = adapter
}

/**
 * 获取圆角的ripple drawable
 */
fun Context.createRoundDrawable(
    color: Int,
    radiusII: Array<Float>?,
    strokeColor: Int,
    strokeWidth: Int,
    enableRipple: Boolean,
    rippleColor: Int
): Drawable {
    // cornerRadii takes eight values as x/y pairs, clockwise from top-left.
    val rippleKeyDrawable = GradientDrawable().apply {
        setColor(color)
        radiusII?.let {
            cornerRadii = when (it.size) {
                // Any input size other than 1, 2 or 4 falls to the else branch and throws,
                // including an empty array.
                1 -> {
                    // 四角距离一样
                    floatArrayOf(
                        it[0], it[0], it[0], it[0],
                        it[0], it[0], it[0], it[0]
                    )
                }
                // For [4, 8], top-left and top-right get 4, and bottom-right and bottom-left get
                // 8.
                2 -> {
                    // 上侧两角和下侧两角各自一样
                    floatArrayOf(
                        it[0], it[0], it[0], it[0],
                        it[1], it[1], it[1], it[1]
                    )
                }
                // Order is top-left, top-right, bottom-right, bottom-left.
                4 -> {
                    // 从左上角开始顺时针
                    floatArrayOf(
                        it[0], it[0], it[1], it[1],
                        it[2], it[2], it[3], it[3]
                    )
                }
                else -> throw IllegalArgumentException("radiusII size 不得大于4")
            }
        }
        setStroke(strokeWidth, strokeColor)
    }
    return if (enableRipple) {
        // With a null mask, the ripple is bounded by the content drawable's shape.
        RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            rippleKeyDrawable,
            null
        )
    } else {
        rippleKeyDrawable
    }
}

/**
 * 获取圆角的ripple drawable
 */
fun View.createBackgroundDrawable(
    colorInt: Int,
    radiusII: Array<Float>?,
    strokeColor: Int,
    strokeWidth: Int,
    enableRipple: Boolean,
    rippleColor: Int
): Drawable {
    return this.context!!.createRoundDrawable(
        colorInt,
        radiusII,
        strokeColor,
        strokeWidth,
        if (this.isClickable) enableRipple else false,
        rippleColor
    )
}

/**
 * 线性布局的控件分割线
 */
fun createDivider(context: Context): DividerItemDecoration {
    return DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        // A transparent drawable keeps the divider from being painted.
        setDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

/**
 * 解决EditText可编辑状态和不可编辑状态切换
 */
fun EditText.setEditable(bool: Boolean) {
    if (bool) {
        // If setEditable(false) has not run first on this view, the tags are null and the current
        // values are kept.
        this.keyListener = getTag(R.id.tagFirstId) as? KeyListener ?: this.keyListener
        this.inputType = getTag(R.id.tagSecondId) as? Int ?: this.inputType
    } else {
        // Current listener and input type are saved so a later setEditable(true) can bring them
        // back.
        setTag(R.id.tagFirstId, this.keyListener)
        setTag(R.id.tagSecondId, this.inputType)

        this.keyListener = null
        // With no key listener and TYPE_NULL, typing and the soft keyboard no longer edit the
        // text.
        this.inputType = InputType.TYPE_NULL
    }
    this.setTextIsSelectable(bool)
    // Touch, cursor and selection flags follow the same editable state.
    this.isClickable = bool
    this.isLongClickable = bool
    this.isCursorVisible = bool
    this.setTextIsSelectable(bool)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager) {
        // Hiding is only attempted when the input method is active.
        if (this != null && isActive) {
            // Uses this view's window token, so the view must be attached to hide the keyboard.
            hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

val View.isGone
    get() = visibility == View.GONE

val View.isInvisible
    get() = visibility == View.INVISIBLE

val View.isVisible
    get() = visibility == View.VISIBLE

/**
 * @param left   单位是 px
 * @param top    单位是 px
 * @param right  单位是 px
 * @param bottom 单位是 px
 */
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
): View {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Only MarginLayoutParams are changed, and null arguments keep the existing margin;
        // reassigning layoutParams makes the view lay out again.
        left?.let { leftMargin = it }
        top?.let { topMargin = it }
        right?.let { rightMargin = it }
        bottom?.let { bottomMargin = it }
    }?.let { layoutParams = it }
    return this
}

/**
 * Height in pixels, taken from the display metrics of this context's resources.
 */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

//拿到屏幕高度
val View.viewScreenHeight: Int
    get() = context!!.getScreenHeight()

/**
 * Throws if the fragment is not attached, since context is then null.
 */
val Fragment.fragmentScreenHeight: Int
    get() = context!!.getScreenHeight()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

//拿到屏幕宽度
val View.viewScreenWidth: Int
    get() = context!!.getScreenWidth()

/**
 * Like the height variant, this throws when the fragment has no context.
 */
val Fragment.fragmentScreenWidth: Int
    get() = context!!.getScreenWidth()
