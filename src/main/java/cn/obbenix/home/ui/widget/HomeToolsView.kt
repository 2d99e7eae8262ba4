/*
 * Shows a four-column grid of applications that can expand one application's sub-entries inline,
 * as a nested five-column grid inserted as a full-width row under the clicked item's grid row.
 * setData stores the applications and calls rebuildList, which turns them into the item list for
 * HomeToolsAdapter and adds the expanded row when clickPosition is set. Clicking an application
 * with sub-entries toggles clickPosition, stores those entries in routers and rebuilds the list.
 * Clicking an application without sub-entries, or a sub-entry, opens a page through commService
 * instead.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseMultiListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemHomeToolsItem2Binding
import cn.obbenix.home.databinding.ItemHomeToolsItemBinding
import cn.obbenix.home.databinding.ItemHomeToolsRvBinding
import cn.obbenix.home.pojo.AxzRouter
import cn.obbenix.home.pojo.HomeData
import cn.obbenix.services.RouteNavigator
import app.ext.loadImage
import model.HomeToolsItem
import ui.ShapeType
import ui.clickWithDebounce
import ui.parseColor
import ui.setShapeType
import ui.setSolidColor

class HomeToolsView : RecyclerView {

    /**
     * Looked up on first use; when it is null, the startPage calls are skipped and clicks do
     * nothing.
     */
    private val commService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    companion object {}

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Holds the last list passed to setData; rebuildList writes each element's index into it.
     */
    private var applications: List<HomeData.Application> = ArrayList()
    /**
     * Sub-entries of the most recently expanded application; collapsing leaves this list
     * unchanged.
     */
    private var routers: List<AxzRouter> = ArrayList()
    /**
     * Index in applications of the expanded item, or -1 when nothing is expanded; after changing
     * it from outside, call rebuildList so the grid matches.
     */
    var clickPosition = -1

    private val mAdapter = HomeToolsAdapter()
    /**
     * One adapter instance, reattached to the nested grid every time the expanded row is bound.
     */
    val routerAdapter: BaseListAdapter<AxzRouter, BaseViewHolder> =
        object : BaseListAdapter<AxzRouter, BaseViewHolder>(R.layout.item_home_tools_item2) {

            override fun convert(holder: BaseViewHolder, item: AxzRouter?, position: Int) {
                val view = this@HomeToolsView
                holder.getBinding<ItemHomeToolsItem2Binding> {
                    bindRouterItem(item, holder, view, this)
                }
            }

            private fun bindRouterItem(
                item: AxzRouter?,
                holder: BaseViewHolder,
                view: HomeToolsView,
                binding: ItemHomeToolsItem2Binding
            ) {
                binding.iv.loadImage(item?.icon)
                binding.title.text = item?.name
                // Opens the sub-entry's page by its router type, URL and params.
                holder.itemView.clickWithDebounce {
                    handleRouterClick(item, binding, view, it)
                }
            }

            private fun handleRouterClick(
                item: AxzRouter?,
                binding: ItemHomeToolsItem2Binding,
                view: HomeToolsView,
                it: View
            ) {
                when (item?.name) {
                    "考勤管理" -> {}
                    "人员管理" -> {}
                }
                // Any exception thrown while opening the page is swallowed.
                kotlin.runCatching {
                    val appRoute = item?.appRouter
                    view.commService?.startPage(
                        appRoute?.routerType,
                        appRoute?.routerUrl,
                        appRoute?.params,
                        view.context
                    )
                }
            }
        }

    /**
     * The outer grid has no nested scrolling and a white rectangle background with 4dp corners.
     */
    init {
        isNestedScrollingEnabled = false
        background = GradientDrawable().apply {
            // Converts 4dp to pixels; a density of 1 is used if the resources are not available.
            val radius = 4f * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1f)
            gradientType = GradientDrawable.LINEAR_GRADIENT
            setShapeType(ShapeType.RECTANGLE)
            setSolidColor(-1)
            cornerRadius = radius
        }
        // Four columns; this must match the column constant in rebuildList.
        layoutManager = GridLayoutManager(context, 4)
        adapter = mAdapter
    }


    /**
     * Type 1 is one application cell and type 2 is the full-width expanded row.
     */
    private inner class HomeToolsAdapter : BaseMultiListAdapter<HomeToolsItem, BaseViewHolder>() {

        init {
            addItemType(1, R.layout.item_home_tools_item)
            addItemType(2, R.layout.item_home_tools_rv)
            // Application cells take one of the four spans, and the expanded row takes all four.
            setSpanSizeLookup(object : BaseListAdapter.SpanSizeLookup {
                override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
                    return try {
                        when (data[position].itemType) {
                            1 -> 1
                            else -> 4
                        }
                    } catch (e: Throwable) {
                        // A failed lookup, such as a position outside data, is given the full row
                        // width.
                        4
                    }
                }
            })
        }

        override fun convert(holder: BaseViewHolder, item: HomeToolsItem?, position: Int) {
            when (item?.itemType) {
                1 -> {
                    val view = this@HomeToolsView
                    holder.getBinding<ItemHomeToolsItemBinding> {
                        bindToolItem(item, view, holder, this)
                    }
                }

                2 -> {
                    val view = this@HomeToolsView
                    holder.getBinding<ItemHomeToolsRvBinding> {
                        bindToolRow(view, this)
                    }
                }
            }
        }

        private fun bindToolItem(
            item: HomeToolsItem,
            view: HomeToolsView,
            holder: BaseViewHolder,
            binding: ItemHomeToolsItemBinding
        ) {
            val index = item.data?.index ?: 0
            // While an item is expanded, every other cell is dimmed to 0.6 alpha.
            if (view.clickPosition != -1 && view.clickPosition != index) {
                holder.itemView.alpha = 0.6f
            } else {
                holder.itemView.alpha = 1f
            }
            binding.iv.loadImage(item.data?.icon)
            binding.title.text = item.data?.name
            // iv2 is shown only on the expanded cell.
            binding.iv2.visibility = if (view.clickPosition == index) VISIBLE else GONE
            holder.itemView.clickWithDebounce {
                handleItemClick(item, view, index, binding, it)
            }
        }

        private fun handleItemClick(
            item: HomeToolsItem,
            view: HomeToolsView,
            index: Int,
            binding: ItemHomeToolsItemBinding,
            it: View
        ) {
            val app = item.data
            val items: List<AxzRouter>? = app?.appItems
            // An application without sub-entries navigates directly and leaves clickPosition
            // unchanged.
            if (app == null || items.isNullOrEmpty()) {
                kotlin.runCatching {
                    val appRouter = item.data?.appRouter
                    view.commService?.startPage(
                        appRouter?.routerType,
                        appRouter?.routerUrl,
                        appRouter?.params,
                        view.context
                    )
                }
                return
            }
            // Clicking the expanded item again collapses it; clicking another item switches the
            // expansion to that item.
            view.clickPosition = if (view.clickPosition == index) {
                -1
            } else {
                val appItems = item.data?.appItems ?: ArrayList()
                view.routers = appItems
                index
            }
            // Rebuilding rebinds every cell, so the alpha and iv2 state update together.
            view.rebuildList()
        }

        private fun bindToolRow(view: HomeToolsView, binding: ItemHomeToolsRvBinding) {
            // The nested grid gets a light grey rounded background, five columns and the shared
            // routerAdapter filled with routers.
            binding.rcv.background = GradientDrawable().apply {
                val radius = 4f * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1f)
                gradientType = GradientDrawable.LINEAR_GRADIENT
                setShapeType(ShapeType.RECTANGLE)
                setSolidColor("#f8f8f8".parseColor())
                cornerRadius = radius
            }
            binding.rcv.layoutManager = GridLayoutManager(view.context, 5)
            binding.rcv.isNestedScrollingEnabled = false
            binding.rcv.adapter = view.routerAdapter
            view.routerAdapter.setList(view.routers)
        }
    }

    /**
     * Builds one type-1 item per application in order, then inserts at most one type-2 row.
     */
    fun rebuildList() {
        val list = mutableListOf<HomeToolsItem>()
        applications.forEachIndexed { index, it ->
            val app = HomeToolsItem(1)
            // Records each application's list index, which bindToolItem compares with
            // clickPosition.
            it.index = index
            app.data = it
            list.add(app)
        }
        if (clickPosition != -1) {
            // Insert the expanded row right after the row that holds the clicked item
            val column = 4
            // rowPosition is the 1-based column of the clicked item, or 0 when it is in the last
            // column. Example: clickPosition 1 gives 2 % 4 = 2, so the row goes at 1 + 4 + 1 - 2 =
            // 4, after items 0 to 3.
            val rowPosition = (clickPosition + 1) % column
            if (rowPosition == 0) {
                // A last-column item, such as index 3, gets the row directly after it, at 4.
                list.add(clickPosition + 1, HomeToolsItem(2))
            } else {
                val index = clickPosition + column + 1 - rowPosition
                // In a partly filled last row, such as clickPosition 5 with six applications, the
                // index is 8, which is past the end of the list, so the row is appended instead.
                if (index > applications.size) {
                    list.add(HomeToolsItem(2))
                } else {
                    list.add(index, HomeToolsItem(2))
                }
            }
        }
        mAdapter.setList(list)
    }

    /**
     * Resets the expansion so an old clickPosition is not applied to the new list.
     */
    fun setData(data: List<HomeData.Application>) {
        applications = data
        clickPosition = -1
        rebuildList()
    }
}
