/*
 * A Groupie card for one day of entries: a date header above child rows built by hand from
 * dayInfoWrap.workDayInfoLists. Each bind clears the child container and inflates one
 * ItemBookKeepingChildBinding per entry. Each row shows a title, subtitle, bold work amount,
 * money, icon and, for amount-type entries, a time range. Tapping a child routes to the tally
 * detail screen with that entry's id. Diffing treats cards with the same dateTime as the same day
 * and compares the whole wrap for content.
 */
package bookkeeping.items

import com.xwray.groupie.databinding.BindableItem
import android.view.LayoutInflater
import android.view.View
import app.ext.loadImageWithRadius
import app.ext.setRightDrawable
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ui.util2.SpanTextBuilder
import app.ui.util2.buildText
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemBookKeepingBinding
import cn.obbenix.book_keeping.databinding.ItemBookKeepingChildBinding
import cn.obbenix.book_keeping.pojo.WorkDayInfoData
import cn.obbenix.book_keeping.pojo.WorkDayInfoDataWrap
import cn.obbenix.book_keeping.pojo.WorkType
import cn.obbenix.services.RouteNavigator
import com.therouter.router.Navigator
import com.xwray.groupie.Item

class WorkDayItem(
    private val dayInfoWrap: WorkDayInfoDataWrap
) : BindableItem<ItemBookKeepingBinding>() {

    companion object {
        /**
         * Writes the work amount in bold, then the unit name after a space only when it is
         * non-empty. For example, workNum "8" with unitName "h" gives bold "8" then " h", while a
         * null unit leaves just "8".
         */
        fun buildWorkNumSpan(data: WorkDayInfoData, textSpan: SpanTextBuilder) {
            textSpan.appendBold(data.workNum.toString())
            if (data.unitName?.isNotEmpty() == true) {
                textSpan.append(" ${data.unitName}")
            }
        }

        fun openTallyDetail(
            viewBinding: ItemBookKeepingChildBinding,
            data: WorkDayInfoData,
            it: View
        ) {
            RouteNavigator.getInstance()
                .navigate(
                    "/bookKeeping/TallyDetailActivity",
                    viewBinding.root.context
                ) {
                    putDetailParams(data, it)
                }
        }

        fun putDetailParams(data: WorkDayInfoData, params: Navigator) {
            // A null id is sent as 0L rather than omitted.
            params.withLong("id", data.id ?: 0L)
        }
    }

    fun getDayInfoWrap() = dayInfoWrap

    override fun getLayout(): Int {
        return R.layout.item_book_keeping
    }

    override fun bind(viewBinding: ItemBookKeepingBinding, position: Int) {
        viewBinding.dayTimeTv.text = dayInfoWrap.dateTimeFormat()

        // A bound view can be reused for another day. Without clearing, the old rows would stay
        // and the new ones would be appended after them.
        viewBinding.childLayout.removeAllViews()
        dayInfoWrap.workDayInfoLists?.forEach { it ->
            val binding = ItemBookKeepingChildBinding.inflate(
                LayoutInflater.from(viewBinding.root.context),
                viewBinding.childLayout, false
            )
            binding.nameTv.text = it.mainTitle
            binding.nameTv.setVisibleOrGone(!it.mainTitle.isNullOrEmpty())
            // Rows with a non-empty remark get the remark icon, and every other row gets a
            // different drawable. Because one is always set, a reused view does not keep the
            // previous icon.
            if (it.remark?.isNotEmpty() == true) {
                binding.nameTv.setRightDrawable(R.drawable.ic_book_remark)
            } else {
                binding.nameTv.setRightDrawable(cn.obbenix.resources.R.drawable.ic_home_overdue_empty)
            }
            binding.subtitleTv.text = it.subtitle
            binding.subtitleTv.setVisibleOrGone(!it.subtitle.isNullOrEmpty())

            binding.timeTv.buildText {
                buildWorkNumSpan(it, this)
            }
            // When workNum is null or empty the view is hidden, so the "null" text that
            // buildWorkNumSpan would write is not left visible.
            binding.timeTv.setVisibleOrGone(!it.workNum.isNullOrEmpty())
            binding.moneyTv.text = "¥ ${it.getMoneyFormat()}"
            // Visibility depends only on getMoneyFormat, so an empty format hides the whole "¥ "
            // label.
            binding.moneyTv.setVisibleOrGone(it.getMoneyFormat().isNotEmpty())
            binding.iconView.loadImageWithRadius(it.icon)
            // The range is shown only for AMOUNT entries whose getShowTime text contains a dash.
            // Every other case hides it explicitly, which matters on reused views.
            if (it.workType == WorkType.AMOUNT && it.getShowTime().contains("-")) {
                binding.timeRangeTv.setVisibleOrGone(true)
                binding.timeRangeTv.text = it.getShowTime()
            }else {
                binding.timeRangeTv.setVisibleOrGone(false)
            }
            // The lambda captures this iteration's entry, so each child opens its own record.
            binding.root.setThrottledClickListenerSeconds { view ->
              openTallyDetail(binding, it, view)
            }
            viewBinding.childLayout.addView(binding.root)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the day's dateTime, so a refreshed list updates the same day's card in place
        // instead of removing and re-adding it.
        return other is WorkDayItem && other.dayInfoWrap.dateTime == dayInfoWrap.dateTime
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content equality uses the wrap's equals, so any change among the day's entries makes the
        // differ rebind the whole card.
        return other is WorkDayItem && other.dayInfoWrap == dayInfoWrap
    }
}
