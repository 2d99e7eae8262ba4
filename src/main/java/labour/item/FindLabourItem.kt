/*
 * Binds one labour posting into a list row: address, status tag, reward banner, boss name,
 * remaining count, profession, remark, price and a wrapping strip of skill tags. Tapping the row
 * opens the posting's detail route by postingOrderId. A tap on the nested tag list also opens it,
 * as long as the finger does not drag. Each item instance keeps its own tag adapter, which is
 * cleared and refilled on every bind. isSameAs and hasSameContentAs let Groupie match rows by
 * postingOrderId and then compare the full data.
 */
package labour.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.ext.getColorFromRes
import app.ext.getDrawableFromRes
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.labour.model.FindLabourTagType
import app.labour.model.LabourStatus
import app.labour.model.FindLabourTagFrom
import app.ui.util2.buildText
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemFindLabourBinding
import cn.obbenix.labour.pojo.FindLabourBean
import cn.obbenix.labour.pojo.FindLabourTagData
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.services.RouteNavigator
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * adapter中的 item 数据
 */
class FindLabourItem(
    private val data: FindLabourBean,
    var currLat: Double?, var currLng: Double?
) : BindableItem<ItemFindLabourBinding>() {

    /**
     * Created once per item instance and kept across binds; the nested RecyclerView is pointed at
     * it on every bind.
     */
    private val skillAdapter by lazy { GroupAdapter<GroupieViewHolder>() }
    private val locationService: LocationHelperService by lazy {
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)!!
    }

    /**
     * Position of the last ACTION_DOWN on the tag list, compared on ACTION_UP to tell a tap from a
     * drag.
     */
    private var startX = 0f
    private var startY = 0f

    override fun getLayout(): Int = R.layout.item_find_labour

    override fun bind(viewBinding: ItemFindLabourBinding, position: Int) {

        val headWorker = data.createPerson

        // Null for statuses with no tag, which hides optionTv.
        val statusPair = getTagStyle()
        viewBinding.addressTv.setText(data.projectAddress?.formatAddress())
        viewBinding.optionTv.setVisibleOrGone(statusPair != null)
        statusPair?.let {
            with(viewBinding.optionTv) {
                // it.second is a color resource and it.third a drawable resource, both resolved
                // here.
                setTextColor(getColorFromRes(it.second))
                setBackgroundResource(it.third)
                text = it.first
            }
        }

        // The reward layout shows only when rewardTemplateCode is non-empty, but its text is set
        // either way.
        val isVisibleReward = !data.rewardTemplateCode.isNullOrEmpty()
        viewBinding.rewardLayout.setVisibleOrGone(isVisibleReward)
        viewBinding.rewardDocTv.text = data.rewardDoc

        viewBinding.root.setThrottledClickListenerSeconds {
            openDetail(viewBinding.root.context)
        }

        viewBinding.headView.setFace(headWorker?.url)
        // When the boss has tags, the first tag is appended straight after the short name with no
        // separator; with no boss at all the text is null.
        viewBinding.bossNameTv.text = if (headWorker != null && !(headWorker.tags.isNullOrEmpty())
        ) {
            "${headWorker.getShortBossName()}" + "${headWorker.tags.first()}"
        } else {
            headWorker?.getShortBossName()
        }
        // The count is hidden for FULL or END postings and when leftCount is "0". A null leftCount
        // is treated as "0", so it is hidden too.
        val isVisibleLeftCount =
            data.statusTag != LabourStatus.FULL && data.statusTag != LabourStatus.END
                    && (data.leftCount ?: "0") != "0"
        viewBinding.leftCountTv.setVisibleOrGone(isVisibleLeftCount)
        viewBinding.leftCountTv.text = "${data.leftCount}"

        // professionTv is nullable in the binding, so it is filled only when the layout has it;
        // the assign icon follows the profession text only when isAssign is true.
        viewBinding.professionTv?.run {
            buildText {
                append(data.professionName + " ")
                if (data.isAssign == true) appendImage(R.drawable.ic_assign_tip)
            }
        }

        // A null remark hides the view, the same as an empty one.
        val isRemarkNotEmpty = data.remark?.isNotEmpty() ?: false
        viewBinding.remarkTv.setVisibleOrGone(isRemarkNotEmpty)
        viewBinding.remarkTv.setText(data.remark)

        // A missing price or unit is passed on as an empty string.
        viewBinding.priceView.setPriceAndUnit(
            data.quotation ?: "",
            data.quotationUnitName ?: "",
        )

        viewBinding.skillTagRecyclerView.run {
            // The touch listener is reinstalled on every bind, since the view may be reused by
            // another item.
            installTouchListener(this)
            // 只对第一次进行初始化, 后续直接更新数据
            if (adapter == null) {
                // This drawable is drawn between tags horizontally and spaces them.
                val linePadding = viewBinding.skillTagRecyclerView.context.getDrawableFromRes(cn.obbenix.resources.R.drawable.bg_flex_box_item)
                val decoration = FlexboxItemDecoration(viewBinding.skillTagRecyclerView.context).apply {
                    setDrawable(linePadding)
                    setOrientation(FlexboxItemDecoration.HORIZONTAL)
                }
                // Row direction with wrapping lays tags out left to right and moves them onto new
                // lines as needed.
                val flexLayoutManager = FlexboxLayoutManager(viewBinding.root.context).apply {
                    setFlexDirection(FlexDirection.ROW)
                    setFlexWrap(FlexWrap.WRAP)
                    setJustifyContent(JustifyContent.FLEX_START)
                }
                viewBinding.skillTagRecyclerView.setupRecyclerView(skillAdapter, flexLayoutManager, decoration)
                adapter = skillAdapter
            } else {
                adapter = viewBinding.skillTagRecyclerView.adapter as GroupAdapter<GroupieViewHolder>
            }
            // Whichever branch ran, the list ends up bound to this item's own skillAdapter before
            // it is refilled.
            adapter = skillAdapter
            skillAdapter.clear()

            val list = mutableListOf<LabourTagItem>()

            // A supervise icon, if present, becomes the first tag: an image tag with empty text.
            if (data.superviseTagIcon?.isNotEmpty() == true) {
                val tagData = FindLabourTagData(
                    FindLabourTagType.IMAGE_TAG,
                    "",
                    FindLabourTagFrom.DEFAULT,
                    data.superviseTagIcon
                )
                list.add(LabourTagItem(tagData))
            }

            // The posting's regular tags follow in the order getTags() returns them.
            list.addAll(data.getTags().map { LabourTagItem(it) })

            // The adapter was just cleared, so after this update it shows exactly this list.
            skillAdapter.update(list)
        }
    }

    /**
     * 标签配置
     *
     * 返回 状态标签初始文本， 颜色， 样式
     */
    private fun getTagStyle(): Triple<String, Int, Int>? =
        when (data.statusTag) {
            LabourStatus.TO_ACCEPT -> {
                Triple("", cn.obbenix.resources.R.color.text_08a86d, R.drawable.bg_eafaf2_r4)
            }

            // FULL and END share the same grey text color and background; any other status besides
            // TO_ACCEPT gets no tag.
            LabourStatus.FULL -> {
                Triple("", cn.obbenix.resources.R.color.text_86909c, R.drawable.bg_f2f3f5_r4)
            }

            LabourStatus.END -> {
                Triple("", cn.obbenix.resources.R.color.text_86909c, R.drawable.bg_f2f3f5_r4)
            }

            else -> null
        }

    /**
     * Matching on postingOrderId lets a refreshed posting keep its row; hasSameContentAs then uses
     * data equality to decide whether the row needs rebinding.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is FindLabourItem && other.data.postingOrderId == data.postingOrderId

    override fun hasSameContentAs(other: Item<*>): Boolean = other is FindLabourItem && other.data == data

    /**
     * Opens the labour detail route and passes postingOrderId as a string extra.
     */
    private fun openDetail(context: Context) =
        RouteNavigator.getInstance()
            .navigate("/labour/LabourDetailActivity", context = context) {
                it.withString(
                    "",
                    data.postingOrderId
                )
            }

    /**
     * 解决 子item 中 recyclerView 无法点击的问题
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun installTouchListener(view: View) {
        view.run {
            setOnTouchListener(null)
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                    }

                    MotionEvent.ACTION_UP -> {
                        // A release within 5 pixels of the press on both axes counts as a tap, and
                        // only when the view's id is nonzero. For example, a press at (10,10)
                        // released at (13,8) opens the detail.
                        if (id != 0 && Math.abs(startX - event.x) <= 5 && Math.abs(startY - event.y) <= 5
                        ) {
                            openDetail(context)
                        }
                    }

                    else -> {};
                }
                // Returning false leaves the event unconsumed, so the tag list can still scroll
                // and its children still receive touches.
                false
            }
        }
    }

}
