/*
 * A white, vertical form row that asks whether a counter-offer is accepted, with minimum and
 * maximum price inputs. Tapping the first option sets acceptBargain to true and any other sets it
 * to false. The setter clears both option beans, marks the matching one and pushes the list back
 * to layoutAcceptBargain. The click handler also shows the price-range row and divider only when
 * the answer is accept. The price getters return the raw input text.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.obbenix.job_hunting.databinding.JobHuntingItemAcceptBargainBinding
import cn.obbenix.job_hunting.pojo.MultiItemBean
import app.ext.setVisibleOrGone

/**
 * 接受还价
 */
class AcceptBargainItem(
    context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = JobHuntingItemAcceptBargainBinding.inflate(inflater, this)

    /**
     * Index 0 means accept and index 1 means not accept; the click handler and the acceptBargain
     * setter both rely on this order.
     */
    private val bargainItems = listOf(
        MultiItemBean("接受"),
        MultiItemBean("不接受"),
    )

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        binding.layoutAcceptBargain.setData(bargainItems)
        binding.layoutAcceptBargain.onItemClickListener = { adapter, view, position ->
            val isAccept = if (position == 0) {
                true
            } else {
                false
            }
            acceptBargain = isAccept
            binding.layoutBargainRange.setVisibleOrGone(isAccept)
            binding.divider.setVisibleOrGone(isAccept)
        }
    }

    /**
     * Null leaves both options unselected. Only a tap toggles the range row and divider; assigning
     * this property directly updates only the option highlight.
     */
    var acceptBargain: Boolean? = null
        set(value) {
            field = value
            bargainItems.forEach {
                it.isSelected = false
            }

            if (value == true) {
                bargainItems[0]?.isSelected = true
            } else if (value == false) {
                bargainItems[1]?.isSelected = true
            }
            binding.layoutAcceptBargain.setData(bargainItems)
        }

    /**
     * Returns the text as typed, which may be empty; no number parsing happens here.
     */
    fun getMaxPrice(): String {
        return binding.etMaxPrice.text.toString()
    }

    fun getMinPrice(): String {
        return binding.etMinPrice.text.toString()
    }
}
