/*
 * Shows a person's monthly ledger summary card: the month and year, work time in days and hours,
 * work amount with units, and estimated money for each. setData stores the WorkSumData, fills
 * every section and then calls refreshMoreLayout. refreshMoreLayout rebuilds the per-unit
 * breakdown list and its expand toggle from ledgerData and the expanded flag. Clicking the toggle
 * flips expanded and rebuilds the list again. The date and privacy views are exposed so that
 * callers can attach their own handlers.
 */
package cn.obbenix.book_keeping.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.dpToPx
import app.ext.setRightDrawable
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ui.util2.SpanTextBuilder
import app.ui.util2.buildText
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.LayoutPersonLedgerCardViewBinding
import cn.obbenix.book_keeping.databinding.LayoutPersonLedgerExpandMoreBinding
import cn.obbenix.book_keeping.databinding.LayoutPersonLedgerMoreBinding
import cn.obbenix.book_keeping.pojo.WorkAmountData
import cn.obbenix.book_keeping.pojo.WorkSumData
import cn.obbenix.book_keeping.pojo.WorkTimeCountData
import java.util.Calendar

class PersonLedgerCardView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        private fun createInflater(context: Context): LayoutInflater {
            return LayoutInflater.from(context)
        }

        /**
         * Prints the primary unit value enlarged to 20sp and then the unit name. A null data still
         * appends a space, so the text is never empty.
         */
        private fun appendWorkAmountSpan(data: WorkAmountData?, builder: SpanTextBuilder) {
            val valueStr = data?.unitValue ?: ""
            builder.appendSize(valueStr, (20 * (BaseApp.app.resources?.displayMetrics?.scaledDensity ?: 1f)).toInt())
            val unitStr = data?.unitName ?: ""
            builder.append(" $unitStr")
            data?.moreData.run {
                // moreData includes the primary entry, so a size of 3 appends a suffix counting
                // the other 2.
                if (this?.isNotEmpty() == true && this.size > 1) {
                    builder.append(" + 其他(" + (this.size - 1) + ")")
                }
            }
        }

        private fun appendWorkTimeSpan(data: WorkTimeCountData?, builder: SpanTextBuilder) {
            data?.dayValue?.let {
                if (it.isNotEmpty() && it.toDouble() > 0) {
                    builder.appendSize(it, (20 * (BaseApp.app.resources?.displayMetrics?.scaledDensity ?: 1f)).toInt())
                    builder.append(" 工日")
                    // The joining plus sign is added only when hours will also be shown, so a
                    // days-only value has no trailing separator.
                    if (data.timeValue?.isNotEmpty() == true && data.timeValue!!.toDouble() > 0) {
                        builder.append(" + ")
                    }
                }
            }
            data?.timeValue?.let {
                if (it.isNotEmpty() && it.toDouble() > 0) {
                    builder.appendSize(it, (20 * (BaseApp.app.resources?.displayMetrics?.scaledDensity ?: 1f)).toInt())
                    builder.append(" 小时")
                }
            }
        }

        /**
         * Formats one breakdown row with the value in bold at 16sp and the unit name attached
         * directly after it.
         */
        private fun appendUnitSpan(data: WorkAmountData, builder: SpanTextBuilder) {
            val valueStr = data.unitValue ?: ""
            builder.appendBoldSized(valueStr, (16 * (BaseApp.app.resources?.displayMetrics?.scaledDensity ?: 1f)).toInt())
            builder.append(data.unitName ?: "")
        }
    }

    private val inflater by lazy {
        createInflater(context)
    }

    private val binding: LayoutPersonLedgerCardViewBinding

    var ledgerData :WorkSumData?=null

    /**
     * Controls whether the breakdown rows are listed. setData resets it to false.
     */
    var expanded=false

    /**
     * The binding inflates straight into this view. The card shows the current month until setData
     * supplies a non-zero dateTime.
     */
    init {
        binding = LayoutPersonLedgerCardViewBinding.inflate(inflater, this)

        setBackgroundResource(R.drawable.bg_color_e5f0f6_to_c4d8eb)
        setPadding(
            16.dpToPx(BaseApp.app).toInt(), 0.dpToPx(BaseApp.app).toInt(),
            16.dpToPx(BaseApp.app).toInt(), 14.dpToPx(BaseApp.app).toInt()
        )

        setLedgerDateTime(System.currentTimeMillis())
    }

   fun setData(personLedgerData: WorkSumData?){
       expanded=false
       this.ledgerData = personLedgerData
       val currMonthWorkTime = personLedgerData?.workTimeCount
       val currMonthWorkAmount = ledgerData?.workAmountCount
       // A null or 0 dateTime leaves the previously shown month and year unchanged.
       personLedgerData?.dateTime?.let {
           if (it != 0L) {
               setLedgerDateTime(it)
           }
       }
       // Each section is hidden when its data is null or reports it should not be visible.
       binding.currMonthTimeLayout.setVisibleOrGone(currMonthWorkTime?.getVisibleState()?: false)
       binding.currMonthWorkTimeValueTv.buildText {
            appendWorkTimeSpan(currMonthWorkTime,this)
        }
        binding.estimatedAmountToTimeValueTv.text = ledgerData?.workTimeCount?.moneyFormat()

       binding.currMonthWorkLayout.setVisibleOrGone(currMonthWorkAmount?.visibleState?: false)
       binding.currMonthWorkValueTv.buildText {
            appendWorkAmountSpan(currMonthWorkAmount,this)
        }
        binding.estimatedAmountValueTv.text = "${ledgerData?.workAmountCount?.moneyFormat()}"

       refreshMoreLayout()

   }

   /**
    * The container is cleared first, so repeated calls never duplicate rows. With exactly one
    * moreData entry the container becomes visible but stays empty, because rows and the toggle are
    * only added when there are two or more.
    */
   fun refreshMoreLayout(){
       binding.moreWorkLayout.removeAllViews()
       val moreCount = ledgerData?.workAmountCount?.moreData ?.size ?: 0
       binding.moreWorkLayout.setVisibleOrGone(moreCount!=0)

       if (moreCount > 1) {
           if (expanded) {
               ledgerData?.workAmountCount?.moreData?.forEach {
                   // Rows are inflated without attaching, so they get the container's layout
                   // params, and are then added in moreData order.
                   val moreItemBinding = LayoutPersonLedgerMoreBinding.inflate(inflater,binding.moreWorkLayout,false)
                   moreItemBinding.titleValueTv .buildText {
                        appendUnitSpan(it,this)
                    }
                   moreItemBinding.moneyValueTv .text="${it.moneyFormat()}"
                   binding.moreWorkLayout.addView(moreItemBinding.root)
               }
           }

           val moreBinding = LayoutPersonLedgerExpandMoreBinding.inflate(inflater, binding.moreWorkLayout, false)
           moreBinding.moreTv.text = if (expanded) "收起" else "详细工量($moreCount)"
           // The click handler rebuilds the whole container, replacing this toggle view with a
           // fresh one that reflects the new state.
           moreBinding.root.setThrottledClickListener {
               expanded = !expanded
               refreshMoreLayout()
           }
           val imgRes = if (expanded) R.drawable.ic_ledger_more_arrow_up else R.drawable.ic_ledger_more_arrow_down

           moreBinding.moreTv.setRightDrawable(imgRes)
           binding.moreWorkLayout.addView(moreBinding.root)
       }
   }


    /**
     * Calendar.MONTH is zero-based, so a January timestamp yields 0 + 1 = 1. The year is shown
     * after a slash, as in "/2024". The default time zone is used.
     */
    fun setLedgerDateTime(timeInMillis: Long) {
        val cal = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }
        val month = cal.get(Calendar.MONTH) + 1
        val year = cal.get(Calendar.YEAR)

        binding.dateTimeMothTv.text = month.toString()
        binding.dateTimeYearTv.text = "/$year"
    }


    /**
     * These getters return binding views so that callers can set listeners without touching the
     * binding.
     */
    val dateTimeLayout: View get() = binding.dateTimeLayout
    val tvPrivacy: View get() = binding.tvPrivacy

}
