/*
 * Shows a bordered horizontal label with an optional icon, a text and an optional arrow. The
 * layout is set up from XML attributes when the view is inflated, and a numeric score can update
 * it later. The constructor inflates the bound layout into this view. The init block then reads
 * the styled attributes and applies them to the bound children. After that, setAxzoScoreData
 * either rewrites the text through a shared decimal format or hides the whole view.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.dpToPx
import app.ext.setVisibleOrGone
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.LayoutAxzoLabelViewBinding
import java.math.BigDecimal
import java.text.NumberFormat

class AxzoLabelView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private val inflater = LayoutInflater.from(context)
    /**
     * This is declared before init so that the bound children already exist when the init block
     * writes the attributes into them.
     */
    private val binding = LayoutAxzoLabelViewBinding.inflate(inflater, this, true)
    /**
     * The format is built on the first score update. It uses at least one and at most two fraction
     * digits, so 7 prints as 7.0 and 7.456 as 7.46. Grouping and the decimal sign follow the
     * default locale.
     */
    private val scoreFormat by lazy { createScoreFormat() }

    private val axzoScoreFormat: NumberFormat
        get() = scoreFormat

    companion object {
        private fun createScoreFormat(): NumberFormat {
            val format = NumberFormat.getNumberInstance()
            format.maximumFractionDigits = 2
            format.minimumFractionDigits = 1
            return format
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Adds five dp of padding on the left and right, converted to whole pixels; top and bottom
        // padding are zero.
        setPadding(5.dpToPx(BaseApp.getContext()).toInt(), 0, 5.dpToPx(BaseApp.getContext()).toInt(), 0)
        setBackgroundResource(R.drawable.bg_stroke_14000000_r2)
        context.obtainStyledAttributes(attrs, R.styleable.AxzoLabelView).apply {
            val text = getString(R.styleable.AxzoLabelView_text) ?: "安心分 0.0"
            val iconRes = getResourceId(R.styleable.AxzoLabelView_label_icon, R.drawable.ic_mine_axscore)
            val textColor = getColor(R.styleable.AxzoLabelView_text_color, 0xA6000000.toInt())
            val showRightArrow = getBoolean(R.styleable.AxzoLabelView_show_left_arrow, false)
            val showIcon = getBoolean(R.styleable.AxzoLabelView_show_icon, true)
            val paddingTop = getDimension(R.styleable.AxzoLabelView_text_padding_top, 0f)
            val paddingBottom = getDimension(R.styleable.AxzoLabelView_text_padding_bottom, 0f)
            val paddingLeft = getDimension(R.styleable.AxzoLabelView_text_padding_left, 0f)
            val paddingRight = getDimension(R.styleable.AxzoLabelView_text_padding_right, 0f)
            // Every attribute is copied into a local before recycle, because the typed array must
            // not be read after it is recycled.
            recycle()
            binding.labelText.setPadding(paddingLeft.toInt(), paddingTop.toInt(), paddingRight.toInt(), paddingBottom.toInt())
            binding.labelText.text = text
            binding.labelText.setTextColor(textColor)
            binding.labelImage.setImageResource(iconRes)
            binding.labelImage.setVisibleOrGone(showIcon)
            binding.rightArrowImage.setVisibleOrGone(showRightArrow)
        }
    }

    val iconImage: ImageView get() = binding.labelImage
    val labelTextView: TextView get() = binding.labelText
    val rightArrowImage: ImageView get() = binding.rightArrowImage

    fun setAxzoScoreData(axzoPoints: BigDecimal?) {
        // A missing score or a score of -1 hides the label
        if (axzoPoints == null || axzoPoints.compareTo(BigDecimal(-1)) == 0) {
            visibility = View.GONE
        } else {
            binding.labelText.text = "安心分 ${axzoScoreFormat.format(axzoPoints)}"
            visibility = View.VISIBLE
        }
    }
}
