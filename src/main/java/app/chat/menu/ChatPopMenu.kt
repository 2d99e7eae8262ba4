/*
 * Shows a grid pop-up of chat actions next to a message view or a text selection. showForMessage
 * and showForText close any open menu, refill the shared items list through ChatMenuBuilder, then
 * position the window with showAbove or showBelow, while the inner MenuAdapter renders that same
 * list. Both placement methods size the window from item count and density, try to place it above
 * the target, and flip it below when it would land too near the top. They rewrite the arrow and
 * grid layout rules on every show because one inflated layout is reused. A click resets text
 * selection, notifies the listener, then dismisses.
 */
package app.chat.menu

import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.getScreenHeight
import app.ext.getScreenWidth
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatPopMenuBinding
import cn.obbenix.nim.widget.nimtext.helper.SelectableTextHelper
import com.netease.nimlib.sdk.msg.model.NIMMessage
import kotlin.math.ceil
import kotlin.math.min

typealias OnItemClickListener = (View, PopMenuItem) -> Unit

class ChatPopMenu {

    companion object

    /**
     * Set through setListener; while it is null, clicks still reset the selection and dismiss the
     * menu.
     */
    private var listener: OnItemClickListener? = null

    /**
     * The single list backing MenuAdapter; it is cleared and refilled on each show, so the adapter
     * reads the current menu.
     */
    private val items: MutableList<PopMenuItem> by lazy { ArrayList() }

    /**
     * Inflated once with the application context, so the same views and their layout rules carry
     * over from one show to the next.
     */
    private val binding: LayoutChatPopMenuBinding? =
        LayoutChatPopMenuBinding.inflate(
            LayoutInflater.from(
                BaseApp.getContext()
            )
        )

    private val adapter: MenuAdapter = MenuAdapter()

    /**
     * Wraps the binding root; the false argument makes the window non-focusable, and outside
     * touches are reported to it.
     */
    private val popupWindow: PopupWindow =
        PopupWindow(binding?.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            .apply {
                isTouchable = true
                isOutsideTouchable = true
            }

    /**
     * Screen size is captured once at construction; showAbove uses its width to detect right-edge
     * overflow.
     */
    private val screenSize: Point = binding!!.root.context.let { Point(it.getScreenWidth(), it.getScreenHeight()) }

    /**
     * Starts as a 5-column grid; each show replaces the layout manager with one sized to the
     * current item count.
     */
    init {
        binding?.recyclerView?.setupRecyclerView(
            adapter = adapter,
            layoutManager = GridLayoutManager(BaseApp.getContext(), 5)
        )
    }

    // 显示
    fun showForMessage(anchorView: View, message: NIMMessage): ChatPopMenu? {
        // Dismissing first means the placement that follows starts from a closed window.
        if (isShowing()) {
            dismiss()
        }
        updateItems(message)
        // Returns null and shows nothing when the builder produced no entries; otherwise returns
        // this.
        if (items.size < 1) return null
        showAbove(anchorView)
        return this
    }

    /**
     * Places the menu relative to a rectangle inside anchorView, such as a text selection, centred
     * on the rectangle's horizontal midpoint. A null location counts as a zero rectangle at the
     * anchor's top-left corner.
     */
    fun showBelow(anchorView: View, location: RectF?) {
        val anchorViewHeight = anchorView.height.toFloat()

        val anchorViewLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorViewLocation)

        //计算行数
        val lineSize = ceil((1.0f * items.size.toFloat() / 5).toDouble()).toInt()

        // Sizes are dp values scaled by density, with a fallback of 1 when the display metrics are
        // unavailable.
        val menuItemWidth = (28f * (BaseApp.getContext().resources?.displayMetrics?.density
            ?: 1f)).toInt()
        val menuItemHeight = (42f * (BaseApp.getContext().resources?.displayMetrics?.density
            ?: 1f)).toInt()
        val menuItemMarginHorizontal = (16f * (BaseApp.getContext().resources?.displayMetrics?.density
            ?: 1f)).toInt()
        val menuItemMarginVertical = (16f * (BaseApp.getContext().resources?.displayMetrics?.density
            ?: 1f)).toInt()

        // There are never more than five columns, and fewer when there are fewer items.
        val columnSize = min(items.size, 5)
        val layoutManager = GridLayoutManager(BaseApp.getContext(), columnSize)
        binding?.recyclerView?.setLayoutManager(layoutManager)

        // Each column has a horizontal margin on both sides, and rows share lineSize + 1 vertical
        // margins. At density 2 with 7 items, width is 56*5 + 32*10 = 600 and height is 84*2 +
        // 32*3 = 264.
        val popupWidth =
            (menuItemWidth * columnSize) + (menuItemMarginHorizontal * (columnSize * 2))
        val popupHeight = (menuItemHeight * lineSize) + (menuItemMarginVertical * (lineSize + 1))

        val popupX =
            anchorViewLocation[0] + (((location?.left ?: 0f) + (location?.right ?: 0f)) / 2).toInt() - (popupWidth / 2)
        // Tentative top edge: the popup's bottom meets the rectangle's top, and the next line
        // moves it up 10 dp more.
        var popupY = (anchorViewLocation[1] + (location?.top ?: 0f) - popupHeight).toInt()

        popupY -= 10.dpToPx(BaseApp.getContext()).toInt()
        // Flip case. With anchor y 300, rectangle top 40, popup height 264 and 10 dp = 20 px,
        // popupY is 56, which is not above 200, so the menu goes below.
        if (popupY <= 200) {
            //菜单超出上边界时，展示到下方
            val rvParam = binding?.recyclerView?.layoutParams
            if (rvParam is RelativeLayout.LayoutParams) {
                rvParam.addRule(RelativeLayout.BELOW, binding?.triangleView?.id ?: 0)

                val layoutParams = binding?.triangleView?.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    binding?.triangleView?.rotation = 180F
                    layoutParams.removeRule(RelativeLayout.BELOW)
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                    binding?.triangleView?.layoutParams = layoutParams
                }
                binding?.recyclerView?.layoutParams = rvParam
            }

            // This reduces to anchor top plus rectangle bottom: anchor y 300 and bottom 80 give
            // 380, then 400 after the 10 dp gap.
            popupY = (anchorViewLocation[1] + anchorViewHeight - (anchorViewHeight - (location?.bottom
                ?: 0f).toInt())).toInt()
            popupY += 10.dpToPx(BaseApp.getContext()).toInt()

        } else {
            //菜单未超过上边界时，成功展示
            val triangleIndicatorLayoutParams = binding?.triangleView?.layoutParams

            if (triangleIndicatorLayoutParams is RelativeLayout.LayoutParams) {
                binding?.triangleView?.rotation = 0F
                (binding?.recyclerView?.layoutParams as? RelativeLayout.LayoutParams)?.removeRule(RelativeLayout.BELOW)
                triangleIndicatorLayoutParams.addRule(RelativeLayout.BELOW, binding?.recyclerView?.id ?: 0)
                triangleIndicatorLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                binding?.triangleView?.layoutParams = triangleIndicatorLayoutParams
            }
        }

        popupWindow.animationStyle = R.style.chantPopMenuAnimationTop

        // Unlike showAbove, this always calls showAtLocation; showForText dismisses an open menu
        // before calling it.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupX, popupY)
    }

    fun showForText(anchorView: View, text: String, rectF: RectF?): ChatPopMenu? {
        if (isShowing()) {
            dismiss()
        }
        updateItems(text)
        if (items.size < 1) return null
        showBelow(anchorView, rectF)
        return this
    }


    // 隐藏
    fun dismiss() {
        // The guard makes dismissing an already closed menu do nothing.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    /**
     * A full refresh is used because the whole list is replaced.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateItems(message: NIMMessage) {
        items.clear()
        items.addAll(ChatMenuBuilder.getInstance().buildMessageMenu(message))
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateItems(text: String) {
        items.clear()
        items.addAll(ChatMenuBuilder.getInstance().buildTextMenu(text))
        adapter.notifyDataSetChanged()
    }

    // 是否正在显示
    fun isShowing(): Boolean {
        return popupWindow.isShowing
    }

    /**
     * An inner class, so it reads the outer items list directly.
     */
    inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            val itemView = LayoutInflater.from(BaseApp.getContext())
                .inflate(R.layout.layout_chat_pop_menu_item, parent, false)
            return MenuViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            val item = items[position]

            holder.getTitleView().text = item.title
            holder.getIconView().setImageResource(item.actionIcon)

            // A throttled listener is set on every bind, so a recycled holder acts on its current
            // item.
            holder.itemView.setThrottledClickListenerSeconds {
                handleItemClick(item, it)
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * Title and icon views are looked up once for each inflated item.
         */
        inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private var titleView: TextView = itemView.findViewById(R.id.menu_title)
            private var iconView: ImageView = itemView.findViewById(R.id.menu_icon)

            fun getIconView(): ImageView {
                return iconView
            }

            fun getTitleView(): TextView {
                return titleView
            }
        }
    }

    /**
     * Places the menu centred over anchorView: above it, unless that would put the top edge at 200
     * px or less, in which case below it. The arrow's start margin aims it at the anchor's centre.
     */
    private fun showAbove(anchorView: View) {
        val anchorViewWidth = anchorView.width.toFloat()
        val anchorViewHeight = anchorView.height.toFloat()

        val anchorViewLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorViewLocation)

        //计算行数
        val lineSize = ceil((1.0f * items.size.toFloat() / 5).toDouble()).toInt()

        val menuItemWidth = (28f * (BaseApp.getContext().resources?.displayMetrics?.density
            ?: 1f)).toInt()
        val menuItemHeight = (42f * (BaseApp.getContext().resources?.displayMetrics?.density
            ?: 1f)).toInt()
        val menuItemMarginHorizontal = (16f * (BaseApp.getContext().resources?.displayMetrics?.density
            ?: 1f)).toInt()
        val menuItemMarginVertical = (16f * (BaseApp.getContext().resources?.displayMetrics?.density
            ?: 1f)).toInt()

        val columnSize = min(items.size, 5)
        val layoutManager = GridLayoutManager(BaseApp.getContext(), columnSize)
        binding?.recyclerView?.setLayoutManager(layoutManager)

        val popupWidth =
            (menuItemWidth * columnSize) + (menuItemMarginHorizontal * (columnSize * 2))
        val popupHeight = (menuItemHeight * lineSize) + (menuItemMarginVertical * (lineSize + 1))

        // The popup is centred on the anchor: anchor x 100, anchor width 400 and popup width 600
        // give popupX = 100 + 200 - 300 = 0.
        val popupX =
            anchorViewLocation[0] + (anchorViewWidth / 2).toInt() - (popupWidth / 2)
        var popupY = anchorViewLocation[1] - popupHeight

        popupY -= 10.dpToPx(BaseApp.getContext()).toInt()
        // Flip case: the grid goes under the arrow, which turns to point up.
        if (popupY <= 200) {
            //菜单超出上边界时，展示到下方
            val rvParam = binding?.recyclerView?.layoutParams
            if (rvParam is RelativeLayout.LayoutParams) {
                binding?.triangleView?.rotation = 180F
                rvParam.addRule(RelativeLayout.BELOW, binding?.triangleView?.id ?: 0)

                val layoutParams = binding?.triangleView?.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.removeRule(RelativeLayout.BELOW)
                    // This margin sets the arrow's horizontal position. Without overflow, popup
                    // width 600 and 8 dp = 16 px give 284. With anchor centre 900 and half-width
                    // 300 on a 1080 px screen, popupX is 600 and the margin is 600 - (1080 - 600 -
                    // 300) - 16 = 404.
                    layoutParams.marginStart =
                        if (anchorViewLocation[0] + (anchorViewWidth / 2).toInt() + popupWidth / 2 > screenSize.x) {
                            //popup左右的超出屏幕最右边
                            popupWidth - (screenSize.x - popupX - popupWidth / 2) - 8.dpToPx(BaseApp.getContext()).toInt()
                        } else {
                            (popupWidth / 2) - 8.dpToPx(BaseApp.getContext()).toInt()
                        }
                    binding?.triangleView?.layoutParams = layoutParams
                }
                binding?.recyclerView?.layoutParams = rvParam
            }

            // The popup goes just below the anchor's bottom edge, with a 10 dp gap.
            popupY = (anchorViewLocation[1] + anchorViewHeight).toInt()
            popupY += 10.dpToPx(BaseApp.getContext()).toInt()

        } else {
            //菜单未超过上边界时，成功展示
            val triangleIndicatorLayoutParams = binding?.triangleView?.layoutParams

            // Clears a flip left over from an earlier show before placing the arrow under the
            // grid.
            if (triangleIndicatorLayoutParams is RelativeLayout.LayoutParams) {
                binding?.triangleView?.rotation = 0F
                (binding?.recyclerView?.layoutParams as? RelativeLayout.LayoutParams)?.removeRule(RelativeLayout.BELOW)
                triangleIndicatorLayoutParams.addRule(RelativeLayout.BELOW, binding?.recyclerView?.id ?: 0)
                triangleIndicatorLayoutParams.marginStart =
                    if (anchorViewLocation[0] + (anchorViewWidth / 2).toInt() + popupWidth / 2 > screenSize.x) {
                        //popup左右的超出屏幕最右边
                        popupWidth - (screenSize.x - popupX - popupWidth / 2) - 8.dpToPx(BaseApp.getContext()).toInt()
                    } else {
                        (popupWidth / 2) - 8.dpToPx(BaseApp.getContext()).toInt()
                    }
                binding?.triangleView?.layoutParams = triangleIndicatorLayoutParams
            }

        }

        popupWindow.animationStyle = R.style.chantPopMenuAnimationTop

        // A window that is already open is moved and resized in place instead of being shown
        // again.
        if (isShowing()) {
            popupWindow
                .update(popupX, popupY, popupWidth, popupHeight)
        } else {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupX, popupY)
        }
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The selection is reset before the listener runs, and the menu is dismissed after the
     * listener returns.
     */
    private fun handleItemClick(item: PopMenuItem, view: View) {
        SelectableTextHelper.getInstance()?.resetSelection()
        listener?.invoke(view, item)
        this@ChatPopMenu.dismiss()
    }

}
