/*
 * Renders a posting's summary card as a list row. The card holds the supervise icon, the name, the
 * price, a one-line skill summary, a three-column grid of PostRequestItem rows and a project
 * panel. The nested grid adapter belongs to this item. It is attached to the RecyclerView only
 * when the recycled view holds a different adapter, and it is refilled on every bind. The panel
 * switches on hasAccepted: either an auth tip whose tap posts "gotoRealNameAuth", or the project
 * details whose tap opens the map preview.
 */
package labour.item

import androidx.recyclerview.widget.GridLayoutManager
import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemPostInfoBinding
import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.services.RouteNavigator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.jeremyliao.liveeventbus.LiveEventBus
class PostInfoItem(
    val labourDetail: LabourDetailBean
) : BindableItem<ItemPostInfoBinding>() {

    /**
     * Created once per item instance and reused on each bind, so rebinding the same item keeps the
     * same adapter object.
     */
    val adapter: GroupAdapter<GroupieViewHolder> by lazy { createAdapter() }

    override fun getLayout(): Int = R.layout.item_post_info

    override fun bind(viewBinding: ItemPostInfoBinding, position: Int) {
        // Each skill becomes "name-child1、child2", and skills are joined with "，". For example, A
        // with children x and y, plus B with none, gives "A-x、y，B". If professionSkill or skills
        // is null, the result is null and the row is hidden.
        val permissionsText = labourDetail.professionSkill
            ?.skills
            ?.map { skill ->
                val childrenText = skill.children
                    ?.map { it.name }
                    ?.joinToString(separator = "、")
                    ?.takeIf { it.isNotEmpty() }

                if (childrenText != null) {
                    "${skill.name}-$childrenText"
                } else {
                    skill.name ?: ""
                }
            }
            ?.joinToString("，")

        viewBinding.superviseTagIconImage.setVisibleOrGone(!labourDetail.superviseTagIcon.isNullOrEmpty())
        viewBinding.superviseTagIconImage.loadImageWithRadius(labourDetail.superviseTagIcon)
        viewBinding.nameTv.text = labourDetail.name
        viewBinding.priceView.setPriceAndUnit(labourDetail.quotation ?: "", labourDetail.quotationUnitName ?: "")
        viewBinding.permissionsTv.text = permissionsText
        viewBinding.permissionsTv.setVisibleOrGone(!permissionsText.isNullOrEmpty())

        // Set up the list whenever this item's adapter is not attached; otherwise reuse the attached one.
        val recyclerView = viewBinding.recyclerView
        recyclerView.adapter = if (recyclerView.adapter !== adapter) {
            viewBinding.recyclerView.setupRecyclerView(adapter, GridLayoutManager(viewBinding.recyclerView.context, 3), null)
            adapter
        } else {
            viewBinding.recyclerView.adapter as GroupAdapter<GroupieViewHolder>
        }
        val items = labourDetail.buildPostRequests().map { PostRequestItem(it) }
        // Clearing before addAll replaces the old rows instead of appending duplicates when a view
        // is rebound.
        adapter.clear()
        adapter.addAll(items)
        viewBinding.recyclerView.setVisibleOrGone(items.isNotEmpty())

        viewBinding.projectInfoView.setThrottledClickListenerSeconds {
            // A null hasAccepted counts as not accepted.
            if (labourDetail.hasAccepted == true) {
                LiveEventBus.get<Boolean>("gotoRealNameAuth").post(true)
            } else {
                RouteNavigator.getInstance()
                    .navigate("/map/MapPreviewActivity", it.context) { navigator ->
                        navigator.withDouble("initLatitude", labourDetail.projectAddress?.latitude ?: 0.0)
                        navigator.withDouble("initLongitude", labourDetail.projectAddress?.longitude ?: 0.0)
                        navigator.withString("fullName", labourDetail.projectAddress?.fullName)
                    }
            }
        }
        if (labourDetail.hasAccepted == true) {
            viewBinding.projectInfoView.showAuthTip()
            viewBinding.projectInfoView.setVisibleOrGone(true)
        } else {
            viewBinding.projectInfoView.setProjectInfo(
                name = labourDetail.projectName,
                state = labourDetail.getIsAudited(),
                addressName = labourDetail.projectAddress?.fullName
            )
            // In the non-accepted case, the panel stays hidden while isDraftEmpty() reports true.
            viewBinding.projectInfoView.setVisibleOrGone(!labourDetail.isDraftEmpty())
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // The diff treats two cards as the same row whenever their postingOrderId values match,
        // even if other fields differ.
        return other is PostInfoItem && other.labourDetail.postingOrderId == labourDetail.postingOrderId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Relies on LabourDetailBean's equals, so any field it compares that has changed triggers
        // a rebind.
        return other is PostInfoItem && other.labourDetail == labourDetail
    }

    private fun createAdapter() = GroupAdapter<GroupieViewHolder>()
}
