/*
 * A vertical form row for a picked value, with the title above a content text. It has a fixed 16dp
 * padding on the sides and 12dp on top, and a white background. The constructor reads its XML
 * attributes. It adds a right arrow by default, greys the title and content when the enabled
 * attribute is false, and can limit the content to one ellipsized line. getContent and setContent
 * read and write the content text directly. The hint is taken from an attribute, or a fixed
 * default when none is given.
 */
package cn.obbenix.ui.weights.form

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.getColorFromRes
import app.ui.util2.setDrawableRight
import app.ui.util2.buildText as textSpan
import app.util3.DensityUtils
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesFormSelectVerticalItemBinding
import ui.text.TitleSpanHelper

class FormSelectVerticalItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = ResourcesFormSelectVerticalItemBinding.inflate(inflater, this)

    /**
     * Copied into the content hint only during init; changing it afterwards has no effect on the
     * view.
     */
    var hintText = "请选择"
    private var content: String? = ""
    /**
     * Read only in init to choose grey colours; it does not change the view's enabled state or how
     * clicks are handled.
     */
    private var enabled = true

    val title: TextView get() = binding.title
    val tvContent: TextView get() = binding.content

    init {
        tvContent.textSpan { }

        // The padding is converted from dp to pixels for the current display; the bottom padding
        // is zero.
        setPadding(DensityUtils.dpToPxInt(context, 16), DensityUtils.dpToPxInt(context, 12), DensityUtils.dpToPxInt(context, 16), 0)
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        context.obtainStyledAttributes(attrs, R.styleable.ResourceFormSelectVerticalItem).run {
            val title =
                getString(R.styleable.ResourceFormSelectVerticalItem_resource_form_select_vertical_item_title)
            val subTitle =
                getString(R.styleable.ResourceFormSelectVerticalItem_resource_form_select_vertical_item_sub_title)
            val hint =
                getString(R.styleable.ResourceFormSelectVerticalItem_resource_form_select_vertical_item_hint_title)
            val needArrow =
                getBoolean(R.styleable.ResourceFormSelectVerticalItem_resource_form_select_vertical_item_need_arrow, true)
            enabled = getBoolean(
                R.styleable.ResourceFormSelectVerticalItem_resource_form_select_vertical_item_enabled,
                true
            )
            val isSingleLine = getBoolean(
                R.styleable.ResourceFormSelectVerticalItem_resource_form_select_vertical_item_is_single_line,
                false
            )
            recycle()

            hintText = hint ?: "请选择"
            binding.content.hint = hintText
            TitleSpanHelper.setTitleSpans(binding.title, title, subTitle)
            if (needArrow) {
                binding.content.setDrawableRight(R.mipmap.resources_ic_arrow)
            }
            // When enabled, the colours from the inflated layout are kept.
            if (!enabled) {
                binding.title.setTextColor(getColorFromRes(R.color.text_73000000))
                binding.content.setTextColor(getColorFromRes(R.color.text_cccccc))
            }
            // The line is ended with an ellipsis, and maxLines is set as well as isSingleLine.
            if (isSingleLine) {
                binding.content.isSingleLine = true
                binding.content.ellipsize = TextUtils.TruncateAt.END
                binding.content.maxLines = 1
            }
        }
    }

    /**
     * Gives "" rather than null when nothing has been set, since the hint is not part of the text.
     */
    fun getContent(): String? = binding.content.text.toString()

    /**
     * A null value clears the shown text, so the hint appears again.
     */
    fun setContent(content: String?) {
        this.content = content
        binding.content.text = content
    }
}
