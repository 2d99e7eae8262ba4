/*
 * Provides a layout that shows a labelled score and hides itself when there is none. The number
 * format is built only once, on first use, by ScoreFormatInitializer.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.obbenix.resources.databinding.LayoutAxzoScoreViewBinding
import java.math.BigDecimal
import java.text.NumberFormat

class AxzoScoreView constructor(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {
    private val inflater = LayoutInflater.from(context)
    private val binding = LayoutAxzoScoreViewBinding.inflate(inflater, this, true)
    private val axzoScoreFormat: NumberFormat by lazy(ScoreFormatInitializer)

    /**
     * compareTo ignores scale, so -1, -1.0 and -1.00 all count as missing, and null hides the view
     * as well.
     */
    fun setAxzoScoreData(axzoPoints: BigDecimal?) {
        // -1 marks a missing score
        if (axzoPoints != null && axzoPoints.compareTo(BigDecimal(-1)) != 0) {
            // For example, 87.456 shows as "安心分 87.46" and 90 shows as "安心分 90.0".
            binding.axScoreValue.text = "安心分 ${axzoScoreFormat.format(axzoPoints)}"
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

}
