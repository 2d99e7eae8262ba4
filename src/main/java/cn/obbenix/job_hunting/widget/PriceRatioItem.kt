/*
 * A percentage input row that validates the entered ratio and shows the highest allowed worker
 * price derived from a salary. InputValidator watches the edit text within minPrice..maxPrice and
 * calls back with a flag: true switches to error colors and a dash amount, and false restores
 * normal colors and recomputes the tip. Setting salary also recomputes the tip, so the shown
 * amount follows whichever of the salary or the input changed last.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import cn.obbenix.job_hunting.databinding.JobHuntingLayoutPriceRatioBinding
import cn.obbenix.resources.R as ResR
import java.math.BigDecimal
import validation.InputValidator
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.makeVisible

class PriceRatioItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Bounds for the entered ratio, used both by the validator and by the range check before the
     * price is computed.
     */
    private var minPrice = 0.0
    private val maxPrice = 100.0
    private var hasError = false
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: JobHuntingLayoutPriceRatioBinding = JobHuntingLayoutPriceRatioBinding.inflate(inflater, this)
    /**
     * Each assignment, including null, rewrites the tip text; a salary that doesn't parse as a
     * number shows a dash.
     */
    var salary: String? = null
        set(value) {
            field = value
            updatePriceTip(value)
        }

    val editText: EditText
        get() = binding.etContent

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        InputValidator.bind(binding.etContent, minPrice, maxPrice) {
            setError(it)
            if (it) {
                binding.etContent.setTextColor(this.getColorFromRes(ResR.color.text_FF4E47))
                binding.divider.setBackgroundColor(this.getColorFromRes(ResR.color.text_FF4E47))
                binding.tvErrorTip.makeVisible()
                binding.tvMaxPrice.text = "工人报价不可超过-元"
            } else {
                binding.etContent.setTextColor(this.getColorFromRes(ResR.color.text_e5000000))
                binding.divider.setBackgroundColor(this.getColorFromRes(ResR.color.text_14000000))
                binding.tvErrorTip.gone()
                updatePriceTip(salary)
            }
        }
    }

    /**
     * Shows the highest worker price: the salary raised by the entered percentage.
     */
    private fun updatePriceTip(salary: String?) {
        var maxSalary: String = "-"
        val text = salary?.toBigDecimalOrNull()
        val ratio = binding.etContent.text?.toString()?.toBigDecimalOrNull()
        // An unparsable salary or ratio, or a ratio outside the bounds such as 150, leaves the
        // amount as a dash.
        if (text != null && ratio != null && ratio >= BigDecimal.valueOf(minPrice) && ratio <= BigDecimal.valueOf(maxPrice)) {
            // Computed in BigDecimal, then rounded half-up to two places. For example, salary 200 at 15
            // gives 200 × 115 / 100 = "230.00".
            maxSalary = text.multiply(ratio.add(BigDecimal(100))).divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        }
        binding.tvMaxPrice.text = "工人报价不可超过${maxSalary}元"
    }

    fun setError(error: Boolean) {
        hasError = error
    }
}
