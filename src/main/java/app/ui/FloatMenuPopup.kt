/*
 * Shows a vertical list of text rows, each with an optional icon, as a popup placed around a
 * screen point. setItems stores the rows and rebuilds a LinearLayout, measures it and sizes the
 * window to that measurement, so it must run before showAt for the size and placement to be right.
 * showAt picks one of four placements by comparing the point with half the screen width and with
 * the screen height, and sets a matching animation. Tapping a row dismisses the popup and then
 * passes the row view and its index to the callback; touches outside also dismiss it.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ext.dpToPx
import app.ext.getScreenHeight
import app.ext.getScreenWidth
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 点击浮动菜单外部和菜单本身时候，浮动菜单均消失
 */
class FloatMenuPopup(private val context: Context, private val anchorView: View) : PopupWindow(
        context) {

    /**
     * Last target point; kept between calls so showAt(null) reuses the previous position.
     */
    private var posX // 菜单展示的目标位置，对应菜单左下(靠右显示)、左上、右上(靠右显示) 三角中直角的位置
            : Int = 0
    private var posY: Int = 0
    private var yOffset = 0 // 上下微调

    //菜单的尺寸
    private var menuWidth: Int = 0
    /**
     * Measured in buildMenu and used by showAt to shift the popup left or upward.
     */
    private var menuHeight: Int = 0
    private val itemsLazy: Lazy<MutableList<MenuItem>> = lazy { mutableListOf() }
    private val items: MutableList<MenuItem> by itemsLazy
    private val containerLazy: Lazy<LinearLayout> = lazy { LinearLayout(context) }
    private val container: LinearLayout by containerLazy
    /**
     * Read once at construction, so placement always compares against the size at that time.
     */
    private val screenSize: Point = Point(context.getScreenWidth(), context.getScreenHeight())

    /**
     * While null, rows built by buildMenu get no click listener; setOnItemClickListener attaches
     * them later.
     */
    private var onItemClickListener: ((view: View, pos: Int) -> Unit)? = null
    //itemView暂定宽度，留作参数可以手动设置
    private val itemWidth: Int

    /**
     * Zero arguments mean defaults: padding 0 becomes 15dp and itemWidth 0 becomes the 135dp width
     * computed in init.
     */
    private fun buildMenu(itemWidth: Int, padding: Int) {
        val iPadding = if (padding == 0) 15.dpToPx(BaseApp.instance) else padding.toFloat()
        val iItemWidth = if (itemWidth == 0) this.itemWidth else itemWidth
        // 设置背景
        container.background = ResourcesCompat.getDrawable(context.resources, R.drawable.floatmenu_bg_shadow, null)
        container.orientation = LinearLayout.VERTICAL
        // Clears rows from any earlier setItems so a rebuild does not stack old and new rows.
        container.removeAllViews()
        // 添加子项
        for (index in items.indices) {
            val item = TextView(context)
            //设置支持点击
            item.isClickable = true
            // 下面各item的背景
            applyItemBackground(index, item)
            // 下面各item的pad
            item.setPadding(iPadding.toInt(), iPadding.toInt(), iPadding.toInt(), iPadding.toInt())
            // 下面各item的大小
            item.width = iItemWidth
            // 下面各item的对齐方式
            item.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // 文字大小
            item.textSize = 14f
            // 颜色
            item.setTextColor(Color.BLACK)
            // 图片 icon
            if (items[index].itemResId != -1) {
                // itemResId -1 means no icon and skips this block.
                val icon = ResourcesCompat.getDrawable(context.resources, items[index].itemResId, null)
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // intrinsic size first.
                icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                item.compoundDrawablePadding = 12.dpToPx(BaseApp.instance).toInt()
                item.setCompoundDrawables(icon, null, null, null)
            }
            // 显示内容
            item.text = items[index].title
            // 添加点击事件
            if (onItemClickListener != null) {
                // ItemClickListener captures the row index, which equals the position in items
                // because rows are added in order.
                item.setOnClickListener(ItemClickListener(index))
            }

            container.addView(item)
        }
        // 计算得到popup中菜单容器的真实尺寸
        container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // UNSPECIFIED specs let the container take its natural size, which then fixes the popup's
        // width and height.
        menuWidth = container.measuredWidth
        menuHeight = container.measuredHeight
        contentView = container
        width = menuWidth
        height = menuHeight
    }

    fun setItems(itemList: List<MenuItem>, itemWidth: Int = 0, padding: Int = 0) {
        items.clear()
        items.addAll(itemList)
        buildMenu(itemWidth, padding)
    }

    /**
     * Branches are tried in order, so index 0 and 1 win over the last-index case: four rows get
     * top, radius, middle, bottom; two rows get top, radius; one row gets top only.
     */
    private fun applyItemBackground(pos: Int, item: TextView) {
        when (pos) {
            //上部分
            0 -> item.background = ResourcesCompat.getDrawable(context.resources, R.drawable.floatmenu_top_selector_item, null)
            //中间项
            1 -> item.background = ResourcesCompat.getDrawable(context.resources, R.drawable.floatmenu_radius_selector_item, null)
            //下部分
            items.size - 1 -> item.background = ResourcesCompat.getDrawable(context.resources, R.drawable.floatmenu_bottom_selector_item, null)
            //中间项
            else -> item.background = ResourcesCompat.getDrawable(context.resources, R.drawable.floatmenu_selector_item, null)
        }
    }

    @NBSInstrumented
    inner class ItemClickListener(_pos: Int) : View.OnClickListener {
        private val position: Int = _pos
        /**
         * Dismisses first, then calls the callback with the tapped view and its index; the
         * surrounding calls report the click to instrumentation hooks.
         */
        override fun onClick(v: View) {
            ViewClickInjector.viewOnClick(this, v)
            NBSActionInstrumentation.onClickEventEnter(v)
            dismiss()
            onItemClickListener?.invoke(v, position)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }

    /**
     * Replaces the listener on every existing row, so it works whether called before or after
     * setItems.
     */
    fun setOnItemClickListener(onItemClickListener: (view: View, pos: Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
        for (index in 0 until container.childCount) {
            val item = container.getChildAt(index)
            item.setOnClickListener(ItemClickListener(index))
        }
    }

    // 显示出完整的菜单选项
    fun showAt(firstShowPoint: Point?) {
        // A null point keeps the previous coordinates.
        firstShowPoint?.let { point ->
            this.posX = point.x
            this.posY = point.y
        }

        // When already showing, the new point is stored but the popup is not moved.
        if (isShowing) return

        // Example: screen 1080x1920, menu 300x400, point (800, 1700): 800 > 540 picks the right
        // side, and 1700+400 is not below 1920, so the menu opens above at (500, 1300).
        if (posX <= (screenSize.x / 2)) {//显示在左边，根据上下判断是朝上还是朝下
            if (posY + menuHeight < screenSize.y) {//显示在左上
                animationStyle = R.style.floatmenu_Animation_top_left
                // The injector call mirrors the show call with the same arguments; the two must
                // stay in sync in every branch.
                WindowShowInjector.popupWindowShowAtLocation(this,anchorView, Gravity.START or Gravity.TOP, posX, posY + yOffset)
                showAtLocation(anchorView, Gravity.START or Gravity.TOP, posX, posY + yOffset)
            } else {//左下
                animationStyle = R.style.floatmenu_Animation_bottom_left
                WindowShowInjector.popupWindowShowAtLocation(this,anchorView, Gravity.START or Gravity.TOP, posX, posY - menuHeight - yOffset)
                showAtLocation(anchorView, Gravity.START or Gravity.TOP, posX, posY - menuHeight - yOffset)
            }
        } else {//显示在右边,同样根据上下
            if (posY + menuHeight < screenSize.y) {//右上
                animationStyle = R.style.floatmenu_Animation_top_right
                WindowShowInjector.popupWindowShowAtLocation(this,anchorView, Gravity.START or Gravity.TOP, posX - menuWidth, posY + yOffset)
                showAtLocation(anchorView, Gravity.START or Gravity.TOP, posX - menuWidth, posY + yOffset)
            } else {//右下
                animationStyle = R.style.floatmenu_Animation_bottom_right
                WindowShowInjector.popupWindowShowAtLocation(this,anchorView, Gravity.START or Gravity.TOP, posX - menuWidth, posY - menuHeight - yOffset)
                showAtLocation(anchorView, Gravity.START or Gravity.TOP, posX - menuWidth, posY - menuHeight - yOffset)
            }
        }
    }

    companion object {}
    init {
        // Outside touch together with a non-null background drawable lets touches outside the
        // popup dismiss it.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        yOffset = 0
        val metrics = BaseApp.instance.resources?.displayMetrics
        val density = metrics?.density ?: 1f
        // Default row width of 135dp, e.g. 405px at density 3; density falls back to 1 if the
        // metrics are null.
        itemWidth = (135 * density).toInt()
    }
}
