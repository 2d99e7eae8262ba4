/*
 * A horizontal form row for a picked value: a title, a content text that shows the chosen value or
 * a hint, an optional required marker, a divider and an error tip. The constructor reads its XML
 * attributes, including the number of content lines (default 1), the divider (default on) and the
 * required flag (default off). The required flag also sets the title's width and padding. The
 * divider is hidden with invisible rather than gone, so it keeps its space. isError, showError and
 * setNeedDivider share the needDivider flag so that clearing an error brings back the configured
 * divider state.
 */
package cn.obbenix.ui.weights.form

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setVisibleOrGone
import app.ext.setVisibleOrInvisible
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesFormSelectItemBinding
import ui.text.TitleSpanHelper

class FormSelectItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = ResourcesFormSelectItemBinding.inflate(inflater, this)

    /**
     * Copied to the content hint only in init; assigning it later does not update the view.
     */
    var hintText = "请选择"
    private var content: String? = ""
    private var needDivider = false
    private var required = false

    val errorText: String
        get() = binding.errorTip.text.toString()

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        context.obtainStyledAttributes(attrs, R.styleable.ResourceFormSelectItem).run {
            val title =
                getString(R.styleable.ResourceFormSelectItem_resource_form_select_item_title)
            val subTitle =
                getString(R.styleable.ResourceFormSelectItem_resource_form_select_item_sub_title)
            val hint =
                getString(R.styleable.ResourceFormSelectItem_resource_form_select_item_hint_title)
            val lines =
                getInt(R.styleable.ResourceFormSelectItem_resource_form_select_item_max_lines, 1)
            val errorTip =
                getString(R.styleable.ResourceFormSelectItem_resource_form_select_item_error_tip)
            val contentText =
                getString(R.styleable.ResourceFormSelectItem_resource_form_select_item_text)
            needDivider = getBoolean(
                R.styleable.ResourceFormSelectItem_resource_form_select_item_need_divider,
                true
            )
            required = getBoolean(
                R.styleable.ResourceFormSelectItem_resource_form_select_item_need_required_tip,
                false
            )
            recycle()

            hintText = hint ?: "请选择"
            binding.content.hint = hintText
            binding.content.text = contentText
            TitleSpanHelper.setTitleSpans(binding.title, title, subTitle)
            // Invisible keeps the divider's space, so toggling it for errors does not change the
            // row's height.
            binding.divider.setVisibleOrInvisible(needDivider)
            binding.content.maxLines = lines
            binding.errorTip.text = errorTip
            binding.requiredTip.setVisibleOrGone(required)

            // The params are edited in place and then assigned back, so the title is laid out
            // again with the new size.
            binding.title.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // When required, the title has no left padding and is 120dp wide. Otherwise it
                // gets 20dp of left padding and is 140dp wide. Both cases have 12dp of padding at
                // the top and bottom.
                if (required) {
                    binding.title.setPadding(
                        0.dpToPx(BaseApp.instance).toInt(),
                        12.dpToPx(BaseApp.instance).toInt(),
                        0.dpToPx(BaseApp.instance).toInt(),
                        12.dpToPx(BaseApp.instance).toInt()
                    )
                    width = 120.dpToPx(BaseApp.instance).toInt()
                } else {
                    binding.title.setPadding(
                        20.dpToPx(BaseApp.instance).toInt(),
                        12.dpToPx(BaseApp.instance).toInt(),
                        0.dpToPx(BaseApp.instance).toInt(),
                        12.dpToPx(BaseApp.instance).toInt()
                    )
                    width = 140.dpToPx(BaseApp.instance).toInt()
                }
            }.also {
                binding.title.layoutParams = it
            }
        }
    }

    /**
     * Converts the view's text, so an empty selection gives "" rather than null; the hint is not
     * part of the text.
     */
    fun getContent(): String? = binding.content.text.toString()

    fun setContent(content: String?) {
        this.content = content
        binding.content.text = content
    }

    var isError = false
        set(value) {
            field = value
            if (field) {
                binding.divider.setBackgroundColor(getColorFromRes(R.color.text_FF4E47))
                binding.errorTip.makeVisible()
                binding.divider.makeVisible()
            } else {
                binding.divider.setBackgroundColor(getColorFromRes(R.color.text_14000000))
                binding.errorTip.gone()
                // Only hides the divider when it is not configured; otherwise it stays visible and
                // is now grey.
                if (!needDivider) binding.divider.invisible()
            }
        }

    /**
     * The flag is set before the text. With the default tips, showError(false) also empties the
     * tip, so errorText becomes "". The overloads let Java callers pass just the flag.
     */
    @JvmOverloads
    fun showError(isError: Boolean, tips: String? = "") {
        this.isError = isError
        binding.errorTip.text = tips
    }

    fun setNeedDivider(needDivider: Boolean) {
        this.needDivider = needDivider
        // While in error only the flag is stored; the divider remains red and visible until the
        // error is cleared.
        if (!isError) binding.divider.setVisibleOrInvisible(needDivider)
    }
}
