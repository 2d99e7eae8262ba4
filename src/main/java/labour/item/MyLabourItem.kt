/*
 * Shows one recruitment order in the employer's list: title, counts and price from OrderLabour, a
 * status badge, and a horizontal row of action buttons chosen by statusForBoss. Each count area
 * and the card itself open the same management screen with the order id and SaaS flag, and differ
 * only in the type extra. The buttons live in a nested RecyclerView whose GroupAdapter is created
 * on the first bind and reused when the row is recycled. isSameAs and hasSameContentAs tell the
 * outer adapter which rows are the same order and when a row must be bound again.
 */
package labour.item

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.dpToPx
import app.ext.formatTimestamp
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.labour.model.BossStatus
import cn.obbenix.base.BaseApp
import cn.obbenix.labour.databinding.ItemMyLabourBinding
import cn.obbenix.labour.models.LabourListViewModel
import cn.obbenix.labour.pojo.OrderLabour
import cn.obbenix.resources.R
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.LinearItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class MyLabourItem(
    private val order: OrderLabour,
    private val viewModel: LabourListViewModel
) : BindableItem<ItemMyLabourBinding>() {

    override fun getLayout(): Int = cn.obbenix.labour.R.layout.item_my_labour

    override fun bind(binding: ItemMyLabourBinding, position: Int) {
        // Tapping the accepted count opens the management screen with type "accept".
        binding.llAcceptedCount.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/labour/LabourManagementActivity", binding.root.context) {
                it.withString("id", order.postingOrderId)
                it.withString("type", "accept")
                it.withBoolean("isSassProject", order.isSassProject)
            }
        }
        // The type extra follows isSassProject: SaaS projects get "entrance" and all others get
        // "confirmed". This matches the count and label chosen further down.
        binding.llConfirmCount.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/labour/LabourManagementActivity", binding.root.context) {
                it.withString("id", order.postingOrderId)
                it.withBoolean("isSassProject", order.isSassProject)
                if (order.isSassProject) {
                    it.withString("type", "entrance")
                } else {
                    it.withString("type", "confirmed")
                }
            }
        }
        binding.llUnconfirmedSettledCount.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/labour/LabourManagementActivity", binding.root.context) {
                it.withString("id", order.postingOrderId)
                it.withString("type", "launchSettle")
                it.withBoolean("isSassProject", order.isSassProject)
            }
        }

        // Tapping elsewhere on the card opens the same screen without any type extra.
        binding.root.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/labour/LabourManagementActivity", binding.root.context) {
                it.withString("id", order.postingOrderId)
                it.withBoolean("isSassProject", order.isSassProject)
            }
        }

        binding.tvTitle.text = "【${order.professionName}】招${order.recruitmentNumber}人"
        binding.tvProjectName.text = "招工项目：${order.projectName}"
        // Both texts are always set. The next two lines then hide the project line when
        // projectName is null or empty, and the end-time line when endDate is null.
        binding.tvEndTime.text = "招工截止时间：${order.endDate?.formatTimestamp("yyyy.MM.dd")}"
        binding.tvProjectName.setVisibleOrGone(!order.projectName.isNullOrEmpty())
        binding.tvEndTime.setVisibleOrGone(order.endDate != null)
        binding.tvUnconfirmCount.text = "${order.unconfirmCount}人"

        // For SaaS projects the middle count shows entranceCount with the actual-entry label.
        // Other projects show confirmCount with the confirmed-employment label.
        if (order.isSassProject) {
            binding.tvConfirmCount.text = "${order.entranceCount}人"
            binding.tvConfirmLabel.text = "实际进场"
        } else {
            binding.tvConfirmCount.text = "${order.confirmCount}人"
            binding.tvConfirmLabel.text = "已确认用工"
        }

        binding.tvUnconfirmedSettledCount.text = "${order.unconfirmedSettledCount}人"
        binding.priceView.setPriceAndUnit(order.quotation.toString(), order.quotationUnitName.toString())

        // The horizontal button list is set up once; later binds reuse its adapter
        val adapter = if (binding.recyclerView.adapter != null) {
            binding.recyclerView.adapter as GroupAdapter<GroupieViewHolder>
        } else {
            // Reached only when the nested list has no adapter yet. Animations are switched off
            // and the buttons are laid out horizontally with 12dp between them.
            val adapter by lazy { GroupAdapter<GroupieViewHolder>() }
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.setupRecyclerView(
                adapter,
                LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false),
                LinearItemDecoration(
                    spaceHorizontal = 12.dpToPx(BaseApp.getContext()).toInt(),
                    orientation = 0
                )
            )

            adapter
        }
        // The buttons are rebuilt on every bind and handed to adapter.update, which diffs them
        // against the previous set.
        val listItems = mutableListOf<LabourButtonItem>()

        // Each status sets the badge colour, its background and the buttons. Pending review offers
        // end recruitment and post again. Recruiting and full add order management to those two. A
        // rejected order offers the rejection reason and editing. Any other status shows post
        // again and order management.
        when (order.statusForBoss) {
            BossStatus.AUDIT_PENDING -> {
                binding.tvStatus.setTextColor(Color.parseColor("#FF9A26"))
                binding.tvStatus.setBackgroundResource(R.drawable.bg_fff6e9_r2)
                listItems.add(LabourButtonItem(viewModel, order, "结束招工"))
                listItems.add(LabourButtonItem(viewModel, order, "再发一单"))
            }
            BossStatus.AUDIT_REJECT -> {
                binding.tvStatus.setTextColor(Color.parseColor("#FF4E47"))
                binding.tvStatus.setBackgroundResource(R.drawable.bg_ffefed_r2)
                listItems.add(LabourButtonItem(viewModel, order, "查看不通过原因"))
                listItems.add(LabourButtonItem(viewModel, order, "修改招工单"))
            }
            BossStatus.RECRUITING -> {
                binding.tvStatus.setTextColor(Color.parseColor("#FF9A26"))
                binding.tvStatus.setBackgroundResource(R.drawable.bg_fff6e9_r2)
                listItems.add(LabourButtonItem(viewModel, order, "结束招工"))
                listItems.add(LabourButtonItem(viewModel, order, "再发一单"))
                // The optional fourth argument gives this button its own background drawable; the
                // other buttons don't pass one.
                listItems.add(LabourButtonItem(viewModel, order, "接单管理", R.drawable.bg_08a86d_r2))
            }
            BossStatus.FULL -> {
                binding.tvStatus.setTextColor(Color.parseColor("#08A86D"))
                binding.tvStatus.setBackgroundResource(R.drawable.resources_shape_eafaf2_r2)
                listItems.add(LabourButtonItem(viewModel, order, "结束招工"))
                listItems.add(LabourButtonItem(viewModel, order, "再发一单"))
                listItems.add(LabourButtonItem(viewModel, order, "接单管理", R.drawable.bg_08a86d_r2))
            }
            else -> {
                binding.tvStatus.setTextColor(Color.parseColor("#08A86D"))
                binding.tvStatus.setBackgroundResource(R.drawable.resources_shape_eafaf2_r2)
                listItems.add(LabourButtonItem(viewModel, order, "再发一单"))
                listItems.add(LabourButtonItem(viewModel, order, "接单管理", R.drawable.bg_08a86d_r2))
            }
        }
        // The badge wording comes straight from statusDescForBoss; the when above only sets its
        // colours and background.
        binding.tvStatus.text = order.statusDescForBoss
        adapter.update(listItems)
    }

    /**
     * Rows match only when both postingOrderId and statusForBoss are equal. An order whose status
     * changes therefore counts as a new item and is replaced rather than rebound in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return when (other) {
            is MyLabourItem -> other.order.postingOrderId == order.postingOrderId && other.order.statusForBoss == order.statusForBoss
            else -> false
        }
    }

    /**
     * Content equality uses OrderLabour's equals, and any difference makes the adapter call bind
     * again.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? MyLabourItem)?.order == order
    }

}
