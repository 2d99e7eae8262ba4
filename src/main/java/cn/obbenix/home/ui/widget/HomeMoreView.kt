/*
 * Builds a white, rounded, vertical card with a fixed title above a list of AxzRouter entries.
 * setData replaces the list. Each row binds its entry and, on tap, asks CommRepositoryService to
 * open the entry's page from its routerType, routerUrl and params, using this view's context. The
 * service is taken from the route navigator. If that lookup gives null, row taps do nothing.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemHomeMoreItemBinding
import cn.obbenix.home.pojo.AxzRouter
import cn.obbenix.services.RouteNavigator
import extensions.ShapeType
import extensions.dpToPx
import extensions.isBold
import extensions.onClick
import extensions.parseColor
import extensions.setShape
import extensions.setSolidColor

/**
 * 主页面常用功能列表
 */
class HomeMoreView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Looked up the first time a row is tapped, and the result, even null, is kept for later taps.
     */
    private val commService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    private val mAdapter =
        object : BaseListAdapter<AxzRouter, BaseViewHolder>(R.layout.item_home_more_item, null) {
            override fun convert(holder: BaseViewHolder, item: AxzRouter?, position: Int) {
                // Null items are left unbound and get no click handler.
                item ?: return
                holder.getBinding<ItemHomeMoreItemBinding> {
                    router = item
                }
                holder.itemView.onClick {
                    // Passes the view's own context, not the application context used elsewhere in
                    // this file for sizing.
                    commService?.startPage(
                        item.appRouter.routerType, item.appRouter.routerUrl, item.appRouter.params,
                        this@HomeMoreView.context
                    )
                }
            }
        }

    init {
        this.orientation = LinearLayout.VERTICAL
        this.background = GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            setShape(ShapeType.RECTANGLE)
            setSolidColor(Color.WHITE)
            // A 4 dp radius, smaller than the header card's. It is scaled by density, which falls
            // back to 1 when the metrics are missing.
            cornerRadius = 4 * (BaseApp.appContext().resources?.displayMetrics?.density ?: 1f)
        }

        addView(TextView(context).apply {
            text = "常用功能"
            setTextColor("#363636".parseColor())
            isBold = true
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The title is inset 20 dp from the top and left and keeps 12 dp above the list.
                // No right margin is set.
                topMargin = 20.dpToPx(BaseApp.appContext()).toInt()
                leftMargin = 20.dpToPx(BaseApp.appContext()).toInt()
                bottomMargin = 12.dpToPx(BaseApp.appContext()).toInt()
            }
        })

        addView(RecyclerView(context).apply {
            // Nested scrolling is off, and with wrap-content height the list is sized to all its
            // entries.
            isNestedScrollingEnabled = false
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        })
    }

    fun setData(list: List<AxzRouter>) {
        // The only way to supply entries. The title stays the same whatever the list holds.
        mAdapter.setList(list)
    }
}
