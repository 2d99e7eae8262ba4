/*
 * Binds job task quote rows and routes taps on each row's quote area to a new bargain dialog or to
 * an existing bargain record. convert fills the row, installs the quote click handler, then calls
 * updateQuoteView, which decides whether the quote area shows. updateQuoteView also records job
 * require ids that already have a bargain in bargainedJobRequires. The click handler later reads
 * that map to choose between showBargainDialog and navigateToBargain. The map is never cleared, so
 * an id stays marked for the adapter's lifetime.
 */
package cn.obbenix.job_hunting.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobDetailsQuoteListItemBinding
import cn.obbenix.job_hunting.dialog.BargainDialog
import cn.obbenix.job_hunting.pojo.JobInfo
import cn.obbenix.job_hunting.pojo.TaskQuoteInformation
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.job_hunting.utils.TextSpanUtils
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.showAppToast
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import java.math.BigDecimal
import java.util.HashMap

/**
 * Rows come from taskInfo.data, with an empty list when taskInfo or its data is null; taskInfo's
 * flags (isAuth, isReadOnly, belongToOneself, exceedAgeRequire) apply to every row.
 */
class JobTaskAdapter(
    private val taskInfo: JobInfo<List<TaskQuoteInformation>>?,
    private val workerPersonId: Long,
    private val supportFragmentManager: FragmentManager
) : BaseListAdapter<TaskQuoteInformation, BaseViewHolder>(
    layoutResId = R.layout.job_details_quote_list_item,
    data = taskInfo?.data?.toMutableList() ?: mutableListOf()
) {

    // Job require ids that already have a bargain record
    private val bargainedJobRequires = HashMap<String, Boolean>()

    override fun convert(holder: BaseViewHolder, item: TaskQuoteInformation?, position: Int) {
        holder.getBinding<JobDetailsQuoteListItemBinding> {
            // The item itself is changed: a custom-unit item loses isAcceptQuote, and the null
            // value later hides its quote area in updateQuoteView.
            item?.run {
                if (isCustomUnit != true) {
                    isAcceptQuote = isAcceptQuote
                } else {
                    isAcceptQuote = null
                }
            }
            // setItem runs after the isAcceptQuote change so the binding sees the adjusted value.
            setItem(item)
            item?.run {
                val quotePriceFormat =
                    EquivalentValueFormatter.QuoteFormat.formatQuotePrice(
                        priceValue,
                        priceUnit,
                        productionValue,
                        productionUnit,
                        productionUnitCode
                    )
                this@getBinding.priceTv.text = quotePriceFormat
                // The price row is hidden when the formatter returns null or empty text.
                this@getBinding.priceLayout.visibility = if (quotePriceFormat.isNullOrEmpty()) View.GONE else View.VISIBLE
                this@getBinding.capacityLayout.visibility =
                    if (capacityRequireValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The tip text is only set when there is a capacity requirement; otherwise the
                // hidden layout keeps whatever text it had.
                if (!capacityRequireValue.isNullOrEmpty())
                    this@getBinding.capacityTipTv.text = "超过 ${capacityRequireValue} 后报价"
                this@getBinding.taskName.text = name ?: ""
                if (showPrice == true) {
                    // The span covers only the value part. For example, value "120" with unit "X"
                    // gives "120 X", and indices 0 to 3 are styled.
                    val totalText = "$quotePriceValue $quotePriceUnit"
                    this@getBinding.taskPrice.text = TextSpanUtils.spanRange(
                        this@getBinding.taskPrice.context,
                        totalText,
                        0,
                        quotePriceValue?.length ?: 0

                    )
                }
                this@getBinding.taskPrice.setVisibleOrGone(showPrice == true)
                this@getBinding.capacityTv.text = capacityRequireValue ?: ""
                // The handler is installed before updateQuoteView runs, but it reads the label and
                // map only when tapped, so it sees the state that updateQuoteView left.
                this@getBinding.quoteLayout.setThrottledClickListener { it1 ->
                    if (this@getBinding.quoteTv.text.toString() == "价格不可商量") return@setThrottledClickListener

                    // A job require with no recorded bargain opens a new bargain dialog after the
                    // identity and age checks; otherwise the existing record is opened.
                    if (!bargainedJobRequires.containsKey(jobRequireId)
                    ) {
                        if (taskInfo?.isAuth == false) {
                            showAppToast("请先完成实名认证")
                            return@setThrottledClickListener

                        }
                        if (taskInfo?.exceedAgeRequire == true) {
                            showCommDialog(it1.context) {
                                title("年龄要求不符合")
                                content("你的年龄不符合老板招工要求，去看看别的岗位吧 ～")
                                positiveButton("我知道了")
                                negativeButton(null)
                            }
                            return@setThrottledClickListener
                        }
                        // hasPrice is the inverse of isComposed.
                        showBargainDialog(
                            jobId,
                            jobRequireId,
                            name,
                            priceUnit,
                            priceValue,
                            productionUnit,
                            productionValue,
                            minPriceValue,
                            maxPriceValue,
                            jobVersion,
                            !isComposed
                        )
                        return@setThrottledClickListener
                    }
                    // The arguments are pulled into locals and passed to navigateToBargain.
                    val b = taskInfo?.belongToOneself
                    val bargainId = workDurationType?.bargainId
                    val jobId1 = jobId
                    val context = it1.context
                    val jobRequireId1 = jobRequireId
                    navigateToBargain(b, bargainId, jobId1, context, jobRequireId1)

                }
                updateQuoteView(
                    taskInfo?.isReadOnly == true,
                    quoteLayout = this@getBinding.quoteLayout,
                    quoteTv = this@getBinding.quoteTv,
                    imageArrow = this@getBinding.imageArrow,
                    taskInfo?.belongToOneself == true,
                    taskInfo?.isAuth == true,
                    item
                )
            }

        }
    }

    private fun navigateToBargain(
        belongToOneself: Boolean?,
        bargainId: Long?,
        jobId: Long?,
        context: Context,
        jobRequireId: String?
    ) {
        // The job owner with no specific worker (workerPersonId 0) goes to the list of bargaining
        // workers; everyone else opens the single bargain record. A missing id is sent as 0.
        if (belongToOneself == true && workerPersonId == 0L) {
            RouteNavigator.getInstance().navigate("/user/BargainWorkersActivity", context) {
                it.withLong("jobId", jobId ?: 0L)
                it.withString("jobRequireId", jobRequireId)
            }
        } else {
            //商量报价
            RouteNavigator.getInstance().navigate("/job_hunting/bargain", context) {
                it.withLong("bargainId", bargainId ?: 0L)
            }
        }

    }

    private fun updateQuoteView(
        isReadOnly: Boolean,
        quoteLayout: ConstraintLayout,
        quoteTv: TextView,
        imageArrow: ImageView,
        belongToOneself: Boolean?,
        isAuth: Boolean?,
        item: TaskQuoteInformation?
    ) {
        // Read-only jobs and users without confirmed authentication (isAuth false or null) never
        // see the quote area.
        if (isReadOnly || isAuth != true) {
            quoteLayout.visibility = View.GONE
            return
        }
        // Closed quotes are always hidden. When the price is negotiable, the area shows for
        // non-owners, or for the owner once a bargain record exists. Otherwise it shows only when
        // belongToOneself is false and isAcceptQuote is false. So null values, or an owner viewing
        // a non-negotiable price, hide it.
        quoteLayout.visibility =
            if (item?.quoteType != "CLOSED" && if (item?.isAcceptQuote == true) {
                    belongToOneself == false || item?.workDurationType != null
                } else {
                    belongToOneself == false && item?.isAcceptQuote != null
                }
            ) View.VISIBLE else View.GONE
        if (quoteLayout.visibility == View.VISIBLE) {
            // Marks this row as bargained so the next tap navigates instead of opening the dialog.
            // A null require id is stored under the empty-string key.
            if (item?.workDurationType != null)
                bargainedJobRequires[item.workDurationType?.jobRequireId
                    ?: ""] = true
            val quoteText = if (item?.isAcceptQuote == false) {
                "价格不可商量"
            } else {
                "价格可商量"
            }
            // The arrow and the darker text color appear only for negotiable prices.
            imageArrow.setVisibleOrGone(item?.isAcceptQuote == true)
            if (item?.isAcceptQuote == true) {
                quoteTv.setTextColor(quoteTv.getColorFromRes(cn.obbenix.resources.R.color.text_A6000000))
            } else {
                quoteTv.setTextColor(quoteTv.getColorFromRes(cn.obbenix.resources.R.color.text_33000000))
            }
            // An existing bargain record replaces the negotiable or non-negotiable label.
            quoteTv.text =
                if (item?.workDurationType != null) "查看商量记录" else quoteText
        }
    }

    private fun showBargainDialog(
        jobId: Long?,
        jobRequireId: String?,
        skillName: String?,
        priceUnit: String?,
        priceValue: BigDecimal?,
        productionUnit: String?,
        productionValue: BigDecimal?,
        minPriceValue: BigDecimal?,
        maxPriceValue: BigDecimal?,
        jobVersion: Int?,
        hasPrice: Boolean?
    ) {
        // Submitting the dialog posts true on the "refreshBargain" bus channel, so observers can
        // reload.
        val activityPriceDialog = BargainDialog {
            LiveEventBus.get<Boolean>("refreshBargain").post(true)
        }
        // BigDecimal values go into the bundle as Serializable; hasProduction is always true.
        activityPriceDialog.arguments = bundleOf(
            "jobId" to jobId,
            "jobRequireId" to jobRequireId,
            "skillName" to skillName,
            "priceUnit" to priceUnit,
            "priceValue" to priceValue,
            "productionUnit" to productionUnit,
            "productionValue" to productionValue,
            "minPriceValue" to minPriceValue,
            "maxPriceValue" to maxPriceValue,
            "jobVersion" to jobVersion,
            "hasPrice" to hasPrice,
            "hasProduction" to true
        )
        // The dialog is only added while the fragment manager is alive, so a tap arriving after
        // the host is destroyed does nothing.
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction().add(
                activityPriceDialog,
                BargainDialog::class.java.simpleName
            ).commit()
        }
    }
}
