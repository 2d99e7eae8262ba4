/*
 * Renders one skill label as a bordered card listing its job requirement and quote entries, with
 * add, edit and delete controls whose visibility depends on the label's specification models and
 * the entries' selected spec codes. bindData stores the label and list, then rebuilds the child
 * JobRequirementChildItem rows, and updateWholePrice later refreshes those rows without rebinding.
 * updateEmptyState is a separate validation pass that turns the border red and shows the tip when
 * no entries exist. User actions go out through callBack as (this card, entry index, isDelete).
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat.getColor
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.databinding.JobHuntingItemJobRequirementBinding
import cn.obbenix.job_hunting.pojo.JobRequireAndQuote
import cn.obbenix.job_hunting.pojo.SkillLabelBean
import cn.obbenix.resources.R
import app.ext.dpToPx
import app.ext.gone
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.makeVisible
import java.math.BigDecimal

/**
 * Description: 岗位要求项
 *
 */
class JobRequirementItem(
    context: Context,
    attrs: AttributeSet? = null,
    var callBack: (JobRequirementItem, Int, Boolean) -> Unit,
) : LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = JobHuntingItemJobRequirementBinding.inflate(inflater, this)
    private var wholePricing = false
    var skillLabelBean: SkillLabelBean? = null
        private set
    /**
     * Holds the list from the most recent bindData call; the accessors and updateEmptyState read
     * it, so they reflect only the last bind.
     */
    private var jobRequireAndQuoteList: List<JobRequireAndQuote>? = null

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_stroke_14000000_r8)
    }

    /**
     * Returns a new list on each call, so callers may change it without altering the stored list;
     * the entry objects themselves are shared.
     */
    fun getJobRequireAndQuoteList(): List<JobRequireAndQuote>? = jobRequireAndQuoteList?.toMutableList()

    fun isJobRequireEmpty() = jobRequireAndQuoteList.isNullOrEmpty()

    fun getTvAdd(): View = binding.jobRequirementAdd

    /**
     * 判断是否有需求要求数据
     * @return true: 校验通过
     */
    fun updateEmptyState(isRequiredOption: Boolean): Boolean {
        // Valid means at least one entry is bound. On failure the red border and the tip text
        // chosen in bindData become visible; on success the default grey style is restored.
        val isValid = !jobRequireAndQuoteList.isNullOrEmpty()
        if (isValid) {
            setBackgroundResource(R.drawable.bg_stroke_14000000_r8)
            binding.tvTip.setTextColor((getColor(context, R.color.text_33000000)))
            binding.tvTip.gone()
        } else {
            setBackgroundResource(R.drawable.bg_stroke_ff4e47_r8)
            binding.tvTip.setTextColor((getColor(context, cn.obbenix.job_hunting.R.color.ff4e47)))
            binding.tvTip.makeVisible()
        }
        return isValid
    }

    fun bindData(
        isWholePricing: Boolean,
        skillLabelBean: SkillLabelBean?,
        jobRequireAndQuoteList: List<JobRequireAndQuote>?,
        wholePriceValue: BigDecimal?,
        isPreviewTemplate: Boolean? = false,
    ) {
        wholePricing = isWholePricing
        this.skillLabelBean = skillLabelBean
        this.jobRequireAndQuoteList = jobRequireAndQuoteList
        val forBidName = skillLabelBean?.name
        binding.nameText.text = forBidName
        // Resets to the neutral style first, since an earlier updateEmptyState call may have left
        // the red border; the tip text depends on the pricing mode.
        setBackgroundResource(R.drawable.bg_stroke_14000000_r8)
        binding.tvTip.setTextColor((getColor(context, R.color.text_33000000)))
        binding.tvTip.text = if (isWholePricing) "请添加岗位要求" else "请添加报价详情"
        // Only an explicit false for isPreviewTemplate takes this empty-list shortcut, which shows
        // just the Add button; a null or true value falls through to the full rendering below.
        if (jobRequireAndQuoteList.isNullOrEmpty() && isPreviewTemplate == false) {
            binding.tvTip.gone()
            binding.jobRequirementAdd.text = "添加"
            binding.jobRequirementAdd.makeVisible()
            binding.layoutContent.gone()
            binding.jobRequirementEdit.gone()
            binding.jobRequirementDelete.gone()
            return
        }
        val specificationCodeList = skillLabelBean?.specificationModels?.map {
            it.code
        }.orEmpty()
        if (jobRequireAndQuoteList.isNullOrEmpty().not()) {
            jobRequireAndQuoteList?.get(0)?.run {
                // The header edit and delete buttons act on entry 0 and appear only when that
                // entry has no spec title and the label defines no specification models.
                if (jobRequire?.specsRequireTitle.isNullOrEmpty().not() || specificationCodeList.isNotEmpty()) {
                    binding.jobRequirementEdit.gone()
                    binding.jobRequirementDelete.gone()
                } else {
                    binding.nameText.text = forBidName
                    binding.jobRequirementEdit.makeVisible()
                    // Delete is offered only when the first entry's isModify flag is false.
                    if (!isModify) {
                        binding.jobRequirementDelete.makeVisible()
                    } else {
                        binding.jobRequirementDelete.gone()
                    }
                    binding.jobRequirementEdit.setThrottledClickListener {
                        callBack.invoke(this@JobRequirementItem, 0, false)
                    }
                    binding.jobRequirementDelete.setThrottledClickListener {
                        callBack.invoke(this@JobRequirementItem, 0, true)
                    }
                }
            }
        }
        // Each entry's specsRequireCode is a comma-separated list; all parts are collected with
        // duplicates kept, so the counts below are of parts, not distinct codes.
        val selectedSpecsRequireCodeList = mutableListOf<String>()
        jobRequireAndQuoteList?.forEach {
            it.jobRequire?.run {
                specsRequireCode?.let { v -> selectedSpecsRequireCodeList.addAll(v.split(",")) }
            }
        }
        // Without specification models, Add shows only when nothing is selected. With models it
        // stays visible while some remain: for example, 3 model codes and entries with "A,B" and
        // null give 2 selected parts, and 3 > 2 shows it.
        if (specificationCodeList.isEmpty()) {
            binding.jobRequirementAdd.setVisibleOrGone(selectedSpecsRequireCodeList.size < 1)
            binding.jobRequirementAdd.text = "添加"
        } else {
            binding.jobRequirementAdd.setVisibleOrGone(specificationCodeList.size > selectedSpecsRequireCodeList.size)
            binding.jobRequirementAdd.text = "添加其他规格型号及要求"
        }
        // Runs after the visibility rules above, so preview mode hides every action button
        // whatever those rules decided.
        if (isPreviewTemplate == true) {
            binding.jobRequirementEdit.gone()
            binding.jobRequirementDelete.gone()
            binding.jobRequirementAdd.gone()
        }
        binding.tvTip.gone()
        binding.layoutContent.makeVisible()
        // Rows are rebuilt from scratch on each bind, so earlier child views and their callbacks
        // are discarded.
        binding.layoutContent.removeAllViews()
        // Each child row forwards its action through callBack with its own position in the list
        // and whether it was a delete.
        jobRequireAndQuoteList?.forEachIndexed { index, jobRequireAndQuote ->
            val itemView = JobRequirementChildItem(context) { isDelete ->
                callBack.invoke(this, index, isDelete)
            }
            itemView.bindData(
                isWholePricing,
                skillLabelBean,
                jobRequireAndQuote,
                wholePriceValue
            )
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Rows are spaced 12dp apart; the last row gets no bottom margin.
            val isLast = index == jobRequireAndQuoteList.size - 1
            layoutParams.bottomMargin = if (isLast) {
                0
            } else {
                12.dpToPx(BaseApp.app).toInt()
            }
            binding.layoutContent.addView(itemView, layoutParams)
        }
    }

    /**
     * Pushes a new whole price to every existing child row without rebinding; any child that is
     * not a JobRequirementChildItem is skipped.
     */
    fun updateWholePrice(wholePriceValue: BigDecimal?) {
        val layoutContent = binding.layoutContent
        (0 until layoutContent.childCount).map { layoutContent.getChildAt(it) }.forEach {
            (it as? JobRequirementChildItem)?.updateConvertedUnitPrice(wholePriceValue)
        }
    }
}
