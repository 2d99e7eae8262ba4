/*
 * Shows a price followed by its unit in a horizontal, bottom-aligned row of two text views
 * inflated from a binding. The constructor reads the bold flags, text sizes and the unit's bottom
 * margin from the LabourPriceView attributes. setPriceAndUnit then styles both strings with those
 * values each time it is called.
 */
package cn.obbenix.labour.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.obbenix.base.BaseApp
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ViewLabourPriceBinding
import app.ext.dpToPx
import app.ext.setMargins
import app.ui.util2.buildText

class LabourPriceView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private val binding = ViewLabourPriceBinding.inflate(layoutInflater, this)

    /**
     * init replaces this with the attribute, whose default is false.
     */
    private var unitBold = true

    private var priceBold = true

    /**
     * This is a pixel value, and init overwrites it with the attribute or the same default.
     */
    private var priceTextSize = 22.dpToPx(BaseApp.getContext()).toInt()
    private var unitTextSize = 14.dpToPx(BaseApp.getContext()).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        val a = context.obtainStyledAttributes(attrs, R.styleable.LabourPriceView)
        // 添加计量单位加粗
        unitBold = a.getBoolean(R.styleable.LabourPriceView_unitBold, false)
        priceBold = a.getBoolean(R.styleable.LabourPriceView_priceBold, true)
        priceTextSize = a.getDimensionPixelSize(R.styleable.LabourPriceView_priceTextSize, 22.dpToPx(BaseApp.getContext()).toInt())
        // getDimension returns pixels as a float, which is truncated when it is applied as the
        // margin below.
        val unitMarginBottom = a.getDimension(R.styleable.LabourPriceView_unitMarginBottom, 0.dpToPx(BaseApp.getContext()).toInt().toFloat())

        unitTextSize = a.getDimensionPixelSize(R.styleable.LabourPriceView_unitTextSize, 14.dpToPx(BaseApp.getContext()).toInt())
        // Every attribute must be read before this recycle.
        a.recycle()
        // The unit sits 2dp to the right of the price, and its bottom margin can raise it above
        // the row's bottom edge.
        binding.unitTv.setMargins(
            left = 2.dpToPx(BaseApp.getContext()).toInt(),
            top = 0.dpToPx(BaseApp.getContext()).toInt(),
            right = 0.dpToPx(BaseApp.getContext()).toInt(),
            bottom = unitMarginBottom.toInt()
        )
    }

    fun setPriceAndUnit(price: String, unit: String) {

        // Each call rebuilds the price from the given string alone, using the pixel size and bold
        // flag read from the attributes.
        binding.priceTv.buildText {
            if (priceBold) {
                appendBoldSized(price, priceTextSize)
            } else {
                appendSize(price, priceTextSize)
            }
        }
        binding.unitTv.buildText {
            if (unitBold) {
                appendBoldSized(unit, unitTextSize)
            } else {
                appendSize(unit, unitTextSize)
            }
        }
    }
}
