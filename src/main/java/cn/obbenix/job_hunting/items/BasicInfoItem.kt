package cn.obbenix.job_hunting.items

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ui.util2.formatDecimal
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemBasicInfoAndTaskListBinding
import cn.obbenix.job_hunting.databinding.JobDetailsQuoteListItemBinding
import cn.obbenix.job_hunting.dialog.BargainDialog
import cn.obbenix.job_hunting.pojo.JobDetailBasicInfo
import cn.obbenix.job_hunting.pojo.JobInfo
import cn.obbenix.job_hunting.pojo.RecruitAddress
import cn.obbenix.job_hunting.pojo.TaskQuoteInformation
import cn.obbenix.job_hunting.utils.TextSpanUtils
import cn.obbenix.services.RouteNavigator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The job details page's first card (item type 3): title, price, tags, where the job is (with the
 * distance from the viewer when both positions are known), the working hours, and the job's quoted
 * tasks. A worker taps a task that accepts offers to bargain on it (or to open the bargain already
 * going on).
 */
class BasicInfoItem(
    private val data: JobDetailBasicInfo,
    private val workerPersonId: Long,
    private val fragmentManager: FragmentManager,
    private val currLat: Double? = null,
    private val currLng: Double? = null
) : BindableItem<ItemBasicInfoAndTaskListBinding>() {

    private val taskAdapter by lazy { GroupAdapter<GroupieViewHolder>() }

    override fun getLayout(): Int = R.layout.item_basic_info_and_task_list

    override fun bind(viewBinding: ItemBasicInfoAndTaskListBinding, position: Int) = with(viewBinding) {
        val info = data.basicInfo
        basicTitle.text = info.title
        basicPrice.text = priceText(root.context, info.priceValue, info.priceUnit)
        basicPrice.setVisibleOrGone(!info.priceValue.isNullOrEmpty())
        basicTagLayout.setData(info.tags)
        basicTagLayout.setVisibleOrGone(!info.tags.isNullOrEmpty())

        val place = placeText(data.address, currLat, currLng)
        basicDistance.text = place
        basicDistance.setVisibleOrGone(place.isNotEmpty())

        val tasks = data.taskInfo?.data.orEmpty()
        val hours = tasks.firstOrNull { !it.workTime.isNullOrEmpty() }?.workTime
        workTime.text = hours
        workTime.setVisibleOrGone(!hours.isNullOrEmpty())

        dividerView.setVisibleOrGone(tasks.isNotEmpty())
        recyclerView.setVisibleOrGone(tasks.isNotEmpty())
        // a row rebound with a new item (the page reloaded, the position came) shows that item's tasks
        if (recyclerView.adapter !== taskAdapter) {
            recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(root.context)
            recyclerView.adapter = taskAdapter
        }
        taskAdapter.update(tasks.map { QuoteRow(it, data.taskInfo, workerPersonId, fragmentManager) })
    }

    override fun isSameAs(other: Item<*>): Boolean = other is BasicInfoItem

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is BasicInfoItem && other.data == data && other.currLat == currLat && other.currLng == currLng

    /** One quoted task of the job: its price, the output it asks for and what it contains. */
    class QuoteRow(
        private val quote: TaskQuoteInformation,
        private val job: JobInfo<List<TaskQuoteInformation>>?,
        private val workerPersonId: Long,
        private val fragmentManager: FragmentManager
    ) : BindableItem<JobDetailsQuoteListItemBinding>() {

        override fun getLayout(): Int = R.layout.job_details_quote_list_item

        override fun bind(viewBinding: JobDetailsQuoteListItemBinding, position: Int) = with(viewBinding) {
            taskName.text = quote.name
            taskPrice.text = quote.priceValue?.let { "${it.formatDecimal()}${quote.priceUnit.orEmpty()}" } ?: "面议"

            priceTv.text = "${quote.quotePriceValue.orEmpty()}${quote.quotePriceUnit.orEmpty()}"
            priceLayout.setVisibleOrGone(!quote.isComposed && !quote.quotePriceValue.isNullOrEmpty())

            capacityTv.text = quote.capacityRequireValue
            capacityTipTv.text = quote.exceedRequiredCapacityPrice
            capacityTipTv.setVisibleOrGone(!quote.exceedRequiredCapacityPrice.isNullOrEmpty())
            capacityLayout.setVisibleOrGone(!quote.capacityRequireValue.isNullOrEmpty())

            quoteTv.text = quote.contentRequireValue
            quoteLayout.setVisibleOrGone(!quote.contentRequireValue.isNullOrEmpty())

            val bargainId = quote.workDurationType?.bargainId
            imageArrow.setVisibleOrGone(bargainId != null || canBargain())
            root.setThrottledClickListener {
                when {
                    bargainId != null ->
                        RouteNavigator.getInstance().navigate("/job_hunting/bargain", it.context) { postcard ->
                            postcard.withLong("bargainId", bargainId)
                        }
                    canBargain() -> offer()
                }
            }
        }

        /** Offers are open on a task that accepts them, of an open job someone else published. */
        private fun canBargain(): Boolean =
            quote.isAcceptQuote == true && job?.belongToOneself != true && quote.jobStatus != "CLOSED"

        private fun offer() {
            // the page reloads after an offer, so that the row leads to its bargain
            BargainDialog { LiveEventBus.get<Any>("refreshBargain").post(true) }.apply {
                arguments = bundleOf(
                    "type" to 0,
                    "jobId" to quote.jobId,
                    "jobVersion" to quote.jobVersion,
                    "jobRequireId" to quote.jobRequireId?.toLongOrNull(),
                    "skillName" to quote.name,
                    "priceUnit" to quote.priceUnit,
                    "priceValue" to quote.priceValue,
                    "minPriceValue" to quote.minPriceValue,
                    "maxPriceValue" to quote.maxPriceValue,
                    "productionUnit" to quote.productionUnit,
                    "productionValue" to quote.productionValue,
                    "hasPrice" to (quote.priceValue != null),
                    "hasProduction" to (quote.productionValue != null),
                    "workerPersonId" to workerPersonId
                )
            }.show(fragmentManager, "bargain")
        }

        override fun isSameAs(other: Item<*>): Boolean =
            other is QuoteRow && other.quote.jobRequireId == quote.jobRequireId

        override fun hasSameContentAs(other: Item<*>): Boolean = other is QuoteRow && other.quote == quote
    }

    companion object {
        /** "380 元/工日" with the amount marked. */
        fun priceText(context: Context, value: String?, unit: String?): CharSequence {
            val amount = value.orEmpty()
            return TextSpanUtils.spanRange(context, "$amount ${unit.orEmpty()}".trim(), 0, amount.length)
        }

        /** "南山区 · 距你2.3km": the job's district, and the distance when both positions are known. */
        fun placeText(address: RecruitAddress?, lat: Double?, lng: Double?): String {
            val district = address?.districtStr().orEmpty()
            val km = distanceKm(lat, lng, address?.lat, address?.lng)
            val distance = km?.let { if (it < 1) "距你${(it * 1000).toInt()}m" else "距你${String.format(Locale.CHINA, "%.1f", it)}km" }
            return listOfNotNull(district.takeIf { it.isNotEmpty() }, distance).joinToString(" · ")
        }

        /** Great-circle distance in km; null unless all four coordinates are given. */
        fun distanceKm(lat1: Double?, lng1: Double?, lat2: Double?, lng2: Double?): Double? {
            if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) return null
            val p1 = Math.toRadians(lat1)
            val p2 = Math.toRadians(lat2)
            val dp = p2 - p1
            val dl = Math.toRadians(lng2 - lng1)
            val a = sin(dp / 2).pow(2) + cos(p1) * cos(p2) * sin(dl / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(a))
        }
    }
}
