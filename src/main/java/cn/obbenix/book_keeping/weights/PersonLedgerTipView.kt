/*
 * A custom header card that summarises a ledger: a month and year, a time-based work line with its
 * money, and a quantity-based work line with its money. setContentData takes one WorkSumData and
 * updates the date only when it carries a nonzero time. It shows or hides the time pair and the
 * quantity pair depending on whether each part is present, then rebuilds their styled text through
 * the private SpanTextBuilder extensions. The init block gives a white background and the current
 * month, so the header is filled before any data arrives.
 */
package cn.obbenix.book_keeping.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.getColorFromRes
import app.ext.setVisibleOrGone
import app.ui.util2.SpanTextBuilder
import app.ui.util2.buildText
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.LayoutPersonLedgerTipViewBinding
import cn.obbenix.book_keeping.pojo.WorkAmountData
import cn.obbenix.book_keeping.pojo.WorkSumData
import cn.obbenix.book_keeping.pojo.WorkTimeCountData
import java.util.Calendar
import java.util.Date

class PersonLedgerTipView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val inflater by lazy {
        context.createInflater()
    }

    private val binding = LayoutPersonLedgerTipViewBinding.inflate(inflater, this)


    fun setContentData(data: WorkSumData?) {
        val workTime = data?.workTimeCount
        val workAmount = data?.workAmountCount
        val dateTime = data?.dateTime
        // A null or zero dateTime leaves the header as it was, which is the current month set in
        // init or the last date passed in.
        if (dateTime != null && dateTime != 0L) {
            setTipDateTime(dateTime)
        }
        // Both time-related views follow workTime, including the money line, even though that line
        // is built from the whole data object.
        binding.workDateTimeTv.setVisibleOrGone(workTime != null)
        binding.workMoneyTv.setVisibleOrGone(workTime != null)
        // Text is rebuilt even when the view is gone; with null workTime the builder appends
        // nothing.
        binding.workDateTimeTv.buildText {
            appendWorkTimeSpans(workTime)
        }
        binding.workMoneyTv.buildText {
            appendWorkSumSpans(data)
        }
        binding.workLoadTv.setVisibleOrGone(workAmount != null)
        binding.workLoadMoneyTv.setVisibleOrGone(workAmount != null)
        binding.workLoadTv.buildText {
            appendWorkAmountSpans(workAmount)
        }
        binding.workLoadMoneyTv.buildText {
            appendWorkMoneySpans(workAmount)
        }
    }

    fun setTipDateTime(timeInMillis: Long) {
        val workDate = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }
        // Calendar.MONTH is zero-based, so a time in March yields 2 + 1 = 3; the year is shown
        // after a slash in a separate view.
        val month = workDate.get(Calendar.MONTH)+1
        val year = workDate.get(Calendar.YEAR)
        binding.ledgerTipMothTv.text = "$month"
        binding.ledgerTipYearTv.text = "/$year"

    }

    fun setTipDateTime(date: Date) {
        return setTipDateTime(date.time)
    }

    // Day and hour values are only shown when they are positive numbers.
    private fun SpanTextBuilder.appendWorkTimeSpans(workTimeCountData: WorkTimeCountData?) {
        val dayValue = workTimeCountData?.dayValue
        if (!dayValue.isNullOrEmpty() && dayValue.toDouble() > 0.0) {
            appendColor("工时 ", getColorFromRes(cn.obbenix.resources.R.color.text_4e5969))
            appendColor(dayValue, getColorFromRes(cn.obbenix.resources.R.color.text_1d2129))
            appendColor(" 工日", getColorFromRes(cn.obbenix.resources.R.color.text_4e5969))
            // The " + " separator is added only when a positive hour part will follow it.
            val nextTimeValue = workTimeCountData.timeValue
            if (!nextTimeValue.isNullOrEmpty() && nextTimeValue.toDouble() > 0.0) {
                appendColor(" + ", getColorFromRes(cn.obbenix.resources.R.color.text_86909c))
            }
        }
        val timeValue = workTimeCountData?.timeValue
        if (!timeValue.isNullOrEmpty() && timeValue.toDouble() > 0.0) {
            appendColor(timeValue, getColorFromRes(cn.obbenix.resources.R.color.text_1d2129))
            appendColor(" 小时", getColorFromRes(cn.obbenix.resources.R.color.text_4e5969))
        }
    }

    private fun SpanTextBuilder.appendWorkSumSpans(workSumData: WorkSumData?) {
        append("记工金额 ")
        appendColor(
            " ".plus(workSumData?.workTimeCount?.moneyFormat()),
            getColorFromRes(cn.obbenix.resources.R.color.text_1d2129)
        )
    }

    private fun SpanTextBuilder.appendWorkAmountSpans(workAmountCountData: WorkAmountData?) {
        appendColor("工量 ", getColorFromRes(cn.obbenix.resources.R.color.text_4e5969))
        // A missing value or unit name becomes empty, so only the label may remain.
        val unitValue = workAmountCountData?.unitValue ?: ""
        val unitName = workAmountCountData?.unitName ?: ""
        appendColor(
            unitValue + unitName,
            getColorFromRes(cn.obbenix.resources.R.color.text_1d2129)
        )
        // moreData of size 3 appends " + 其他(2)", counting the entries after the first; a null list
        // or one of size 0 or 1 appends nothing.
        workAmountCountData?.moreData.takeIf {
            (it?.size ?: 0) > 1
        }?.let {
            appendColor(" + ", getColorFromRes(cn.obbenix.resources.R.color.text_86909c))
            appendColor(
                "其他(${it.size - 1})",
                getColorFromRes(cn.obbenix.resources.R.color.text_1d2129)
            )
        }
    }

    private fun SpanTextBuilder.appendWorkMoneySpans(workAmountCountData: WorkAmountData?) {
        append("记工金额 ")
        appendColor(
            " ".plus(workAmountCountData?.moneyFormat()),
            getColorFromRes(cn.obbenix.resources.R.color.text_1d2129)
        )
    }

    companion object {
        private fun Context.createInflater(): LayoutInflater {
            return LayoutInflater.from(this)
        }
    }

    /**
     * This must stay below the binding property, because initializers run in declaration order and
     * setTipDateTime writes to the binding.
     */
    init {
        setBackgroundColor(getColorFromRes(R.color.white))
        setTipDateTime(System.currentTimeMillis())
    }
}
