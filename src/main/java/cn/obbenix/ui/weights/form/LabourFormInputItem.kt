/*
 * Builds a white, vertical form row from the ResourceFormInputItem XML attributes: a title, an
 * editable text field, a unit label, an error tip and a divider. Text typed into the EditText is
 * copied into textLiveData. Values set on textLiveData go back into the EditText only when they
 * differ, so the two stay in step without echoing. unitLiveData drives the unit label the same
 * way. setError and setNeedDivider share isError and needDivider to decide how the divider looks
 * and whether it shows. The companion adapters let data binding read, write and observe the text
 * through textLiveData.
 */
package cn.obbenix.ui.weights.form

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.makeVisible
import app.ext.setVisibleOrGone
import app.ui.util2.setDrawableRight
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesFormInputItemBinding
import ui.text.TitleSpanHelper

/**
 * Open, so subclasses inherit the whole init setup, including the forever observers registered
 * there.
 */
open class LabourFormInputItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: ResourcesFormInputItemBinding
    private val inflater: LayoutInflater
    /**
     * 单位右侧箭头图标资源ID
     */
    private val arrowResId: Int

    /**
     * Holds the current text. It starts as the XML text, or an empty string if none is given, and
     * every edit in the field replaces it.
     */
    val textLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the unit label text. Setting it updates the label unless the label already shows that
     * text.
     */
    val unitLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 是否有错误
     */
    var isError: Boolean = false
        private set

    /**
     * When true, the required marker is shown and the title gets a narrower width with no left
     * padding.
     */
    private var requiredTip = false
    /**
     * Whether the divider shows outside the error state. While in error, the divider is shown
     * regardless of this flag.
     */
    private var needDivider = false

    val editText: EditText
        get() = binding.contentEditText

    val errorText: String
        get() = binding.errorTip.text.toString()

    val title: TextView
        get() = binding.title

    val unit: TextView
        get() = binding.unit

    init {
        inflater = LayoutInflater.from(context)
        // Inflates the layout with this view as parent, so the child views exist before the
        // attributes are applied to them.
        binding = ResourcesFormInputItemBinding.inflate(inflater, this)
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResourceFormInputItem)
        val title = typedArray.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_title)
        val content = typedArray.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_text)
        val subTitle = typedArray.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_sub_title)
        val unit = typedArray.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_unit)
        val hint = typedArray.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_hint)
        val errorTip = typedArray.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_error_tip)
        // Defaults are divider on, required marker off and arrow off. The arrow icon falls back to
        // resources_ic_arrow.
        needDivider = typedArray.getBoolean(R.styleable.ResourceFormInputItem_resource_form_input_item_need_divider, true)
        requiredTip = typedArray.getBoolean(R.styleable.ResourceFormInputItem_resource_form_input_item_need_required_tip, false)
        val needArrow = typedArray.getBoolean(R.styleable.ResourceFormInputItem_resource_form_input_item_need_arrow, false)
        arrowResId = typedArray.getResourceId(R.styleable.ResourceFormInputItem_resource_form_input_item_arrow, R.mipmap.resources_ic_arrow)
        val unitColor = typedArray.getColor(R.styleable.ResourceFormInputItem_resource_form_input_item_unit_color, getColorFromRes(R.color.text_A6000000))
        // All attribute values are copied into locals first, so the typed array can be recycled
        // before they are used.
        typedArray.recycle()
        TitleSpanHelper
                .setTitleSpans(binding.title, title, subTitle)
        binding.unit.setText(unit)

        binding.contentEditText.hint = hint ?: "请输入"
        binding.unit.setTextColor(unitColor)
        binding.divider.setVisibleOrGone(needDivider)
        binding.errorTip.text = errorTip

        if (needArrow) {
            binding.unit.setDrawableRight(arrowResId)
        }
        // Both live values are seeded before the observers are attached. observeForever delivers
        // the seeded text at once, which puts the XML text into the EditText.
        textLiveData.value = content ?: ""
        unitLiveData.value = unit ?: ""
        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs for every change, including ones caused by setText in the observer below.
                textLiveData.value = editable.toString()
            }

        })
        // The inequality check prevents a loop. setText fires afterTextChanged, which sets the
        // same value back, and this observer then sees matching text and does nothing.
        textLiveData.observeForever { content ->
            if (content != binding.contentEditText.text.toString()) {
                binding.contentEditText.setText(content)
            }
        }

        unitLiveData.observeForever { content ->
            if (content != binding.unit.text.toString()) {
                binding.unit.text = content
            }
        }
        binding.requiredTip.setVisibleOrGone(requiredTip)
        // The title fills the row height. Its width and padding come from dpToPx: 120 wide with no
        // padding when the required marker is shown, otherwise 140 wide with 20 left padding.
        binding.title.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            if (requiredTip) {
                binding.title.setPadding(0.dpToPx(BaseApp.getApp()).toInt(), 0.dpToPx(BaseApp.getApp()).toInt(), 0.dpToPx(BaseApp.getApp()).toInt(), 0.dpToPx(BaseApp.getApp()).toInt())
                width = 120.dpToPx(BaseApp.getApp()).toInt()
            } else {
                binding.title.setPadding(20.dpToPx(BaseApp.getApp()).toInt(), 0.dpToPx(BaseApp.getApp()).toInt(), 0.dpToPx(BaseApp.getApp()).toInt(), 0.dpToPx(BaseApp.getApp()).toInt())
                width = 140.dpToPx(BaseApp.getApp()).toInt()
            }
            // Reassigning the params makes the view apply the changed height and width.
            binding.title.layoutParams = this
        }
    }

    /**
     * Emptying the field also sets textLiveData to an empty string through the watcher, then
     * clears the error state.
     */
    fun clear() {
        binding.contentEditText.setText("")
        setError(false)
    }

    /**
     * The tip text is set before the state is toggled. With the default empty text and isError
     * true, the tip is visible but blank.
     */
    fun showError(isError: Boolean, errText: String? = "") {
        binding.errorTip.text = errText
        setError(isError)
    }

    /**
     * Turning the arrow off swaps in the drawable_null resource instead of leaving the old arrow
     * in place.
     */
    fun setEnableUnitArrow(enable: Boolean) {
        if (enable) {
            binding.unit.setDrawableRight(arrowResId)
        } else {
            binding.unit.setDrawableRight(R.drawable.drawable_null)
        }
    }

    /**
     * In error, the divider always shows, in the error color. Out of error, it returns to the
     * normal color and hides only when needDivider is false.
     */
    fun setError(value: Boolean) {
        isError = value
        if (isError) {
            binding.divider.setBackgroundColor(getColorFromRes(R.color.text_FF4E47))
            binding.errorTip.makeVisible()
            binding.divider.makeVisible()
        } else {
            binding.divider.setBackgroundColor(getColorFromRes(R.color.text_14000000))
            binding.errorTip.gone()
            if (!needDivider) {
                binding.divider.gone()
            }
        }
    }

    /**
     * While in error, only the flag is stored. The divider stays visible and follows the new
     * setting at the next setError(false).
     */
    fun setNeedDivider(needDivider: Boolean) {
        this.needDivider = needDivider
        if (!isError) {
            binding.divider.setVisibleOrGone(needDivider)
        }
    }

    /**
     * Replaces the title and passes an empty subtitle.
     */
    fun setTitle(title: String) {
        TitleSpanHelper.setTitleSpans(binding.title, title, "")
    }

    companion object {
        @JvmStatic
        @BindingAdapter("resource_form_input_item_text")
        fun applyText(view: LabourFormInputItem, value: String?) {
            if (view.textLiveData.value != value) {
                view.textLiveData.value = value ?: ""
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "resource_form_input_item_text")
        fun readText(view: LabourFormInputItem): String = view.textLiveData.value ?: ""

        @JvmStatic
        @BindingAdapter("resource_form_input_item_textAttrChanged")
        fun bindTextListener(view: LabourFormInputItem, listener: InverseBindingListener) {
            // Each change to textLiveData, including those made by applyText, tells data binding
            // to read the text back through readText.
            view.textLiveData.observeForever { listener.onChange() }
        }
    }
}
