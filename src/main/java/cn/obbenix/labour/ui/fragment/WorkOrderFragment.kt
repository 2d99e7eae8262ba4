/*
 * Shows one order-management tab that lists work orders as cards, with a notice when the list is
 * empty. The fragment takes a tab type string and reads data from a view model shared across the
 * host activity. Both new data and an event-bus signal lead to renderList. renderList picks the
 * list that matches the tab, wraps each entry in a WorkStateItem, and rebuilds the EmptyViews
 * group with an optional header, the cards, and an empty-state icon and text chosen for that tab.
 */
package cn.obbenix.labour.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.FragmentWorkOrderBinding
import cn.obbenix.labour.models.OrderManagerViewModel
import cn.obbenix.labour.pojo.LabourManagerBean
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic
import labour.item.AcceptListHeaderItem
import labour.item.WorkStateItem
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.labour.model.BossStatus
import emptystate.EmptyViews

/**
 * Bundle key that newInstance writes the tab type under and the type property reads back.
 */
private const val TYPE = "type"

class WorkOrderFragment : BaseDbFragment<FragmentWorkOrderBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(
            type: String
        ): WorkOrderFragment = WorkOrderFragment().apply {
            // The type must match one of the labels in renderList; any other value renders no
            // cards and the generic empty text.
            arguments = Bundle().apply {
                putString(TYPE, type)
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_work_order

    /**
     * Scoped to the host activity, so every tab fragment shares one view model and one bean.
     */
    private val viewModel: OrderManagerViewModel by activityViewModels()

    /**
     * Falls back to an empty string when there are no arguments, which takes the else branches in
     * renderList.
     */
    private val type by lazy { arguments?.getString(TYPE).orEmpty() }

    private val adapter: GroupAdapter<GroupieViewHolder> by lazy { GroupAdapter() }

    private val stateAdapter: EmptyViews by lazy { EmptyViews() }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this)

        // The guard keeps stateAdapter from being added twice when initView runs again for a
        // recreated view while the lazy adapter is kept.
        if (adapter.groupCount == 0) adapter.add(stateAdapter)
        binding?.recyclerView?.setupRecyclerView(adapter,
            itemDecoration = SpaceItemDecoration(
                verticalSpace = 12.dpToPx(BaseApp.getContext()).toInt(),
                space = 4.dpToPx(BaseApp.getContext()).toInt(),
                topSpace = 12.dpToPx(BaseApp.getContext()).toInt(),
                bottomSpace = 12.dpToPx(BaseApp.getContext()).toInt()
    ))

        viewModel.labourManagerData.observe(this) { renderList(it) }
        // The event payload is ignored; the tab re-renders from the view model's current value,
        // and a null value gives an empty list.
        LiveEventBus
            .get<String>("getOrderManagerListSuccess")
            .observe(this) { renderList(viewModel.labourManagerData.value) }
    }

    private fun renderList(it: LabourManagerBean?) {
    // 读取单个列表并映射为卡片项
        val list = when (type) {
            "实际进场" -> it?.entranceList
            "已确认用工" -> it?.confirmedList
            "待确认用工" -> it?.unconfirmList
            "待结单" -> it?.launchSettleList
            "已结单" -> it?.settledList
            "已取消" -> it?.cancelList
            else -> emptyList()
        }?.map { item ->
            WorkStateItem( // 用每项数据和页面上下文构建列表项模型
                data = item,
                type = type,
                viewModel = viewModel,
                isSassProject = it?.isSassProject ?: false,
                priceConstraints = it?.priceConstraints
            )
        } ?: emptyList()

        // Clearing first lets renderList run any number of times without stacking old headers or
        // cards.
        stateAdapter.clear()
        if (list.isNotEmpty() && type == "待确认用工") {
            // 待确认用工：在列表头部插入统计信息
            stateAdapter.setHeader(
                AcceptListHeaderItem(
                    "已确认用工${it?.acceptedCount}人，还剩${it?.leftCount}个名额待确认"
                )
            )
        }
        // 向适配器提交最终列表
        stateAdapter.update(list)
        // 空态提示：根据当前 tab 类型展示不同样式与文案
        val emptyIcon = when (type) {
            // 待确认用工：根据人数是否招满切换空态图片
            "待确认用工" -> {
                // Only FULL selects the full image; any other status, or a null bean, selects the
                // empty image.
                if (it?.statusForBoss == BossStatus.FULL) {
                    R.mipmap.img_confirmed_list_full
                } else {
                    R.mipmap.img_confirmed_list_empty
                }
            }
            // 其它类型：使用默认空态图标
            else -> cn.obbenix.resources.R.mipmap.axzo_ic_empty_data
        }
        // 空态文案与图标的分支，确保返回 Pair（图标资源, 描述文字）
        val pair = when (type) {
            // 待确认用工：根据是否满员切换文案
            "待确认用工" -> Pair(
                emptyIcon,
                if (it?.statusForBoss == BossStatus.FULL) "人数已招满" else "暂无工人需要确认用工"
            )
            // 已确认用工：基于已确认人数判断文案
            "已确认用工" -> Pair(
                emptyIcon,
                if ((it?.acceptedCount ?: 0) > 0) "已全部确认用工" else "暂无已确认用工的订单"
            )
            // 其它类型：通用“暂无XXX的订单”文案
            else -> Pair(emptyIcon, "暂无${type}的订单")
        }

        // Runs on every render after the cards are submitted, passing the icon and text chosen
        // above and a 96 dp top margin converted to pixels.
        stateAdapter.addEmpty(
            pair.first, pair.second,
            marginTop = 96.dpToPx(BaseApp.getContext()).toInt()
        )

    }

}
