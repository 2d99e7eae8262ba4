/*
 * Binds each job requirement group row: it sets the title, decides whether the add button shows by
 * comparing used spec codes with the label's allowed codes, and fills a nested list with a fresh
 * child adapter. The mode, editable and price fields must be set before binding, because each bind
 * copies them into that child adapter.
 */
package cn.obbenix.job_hunting.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingItemJobRequirementContentBinding
import cn.obbenix.job_hunting.pojo.JobRequirementItemBean
import cn.obbenix.ui.weights.LinearItemDecoration
import app.ext.dpToPx
import app.ext.gone
import app.ext.makeVisible
import app.ext.setVisibleOrGone
import java.math.BigDecimal

class AddJobRequirementAdapter :
    BaseListAdapter<JobRequirementItemBean, BaseViewHolder>(R.layout.job_hunting_item_job_requirement_content) {

    /**
     * Receives the clicked view, this adapter's position and the child adapter's index.
     */
    var itemChildClickListener: ((View, Int, Int) -> Unit)? = null

    /**
     * true：岗位要求；false：报价
     */
    var requirementMode = false

    var editable = false

    var quotePrice: BigDecimal? = null

    var allowAdd = false

    /**
     * Registers the add button for child click callbacks; allowAdd becomes true from construction.
     */
    init {
        addChildClickViewIds(R.id.tv_add)
        allowAdd = true
    }

    /**
     * One shared instance, so removing it before adding keeps spacing from stacking on rebinds.
     */
    private val itemDecoration = LinearItemDecoration(
        8.dpToPx(BaseApp.getContext()).toInt()
    )

    override fun convert(holder: BaseViewHolder, item: JobRequirementItemBean?, position: Int) {
        item ?: return
        val context = holder.itemView.context
        holder.getBinding<JobHuntingItemJobRequirementContentBinding> {

            subtitleText.text = item.name
            // 岗位要求的添加
            tvAdd.text = if (requirementMode) {
                "添加岗位要求"
            } else {
                "添加报价"
            }
            // Gathers every comma-separated spec code from all child entries. For example, "a,b"
            // and "c" give three codes.
            val specs = mutableListOf<String>()
            item.list?.forEach {
                specs.addAll(it.jobRequire?.specsRequireCode?.split(",") ?: emptyList())
            }
            val reqSpecs = item.skillLabelBean?.specificationModels?.map {
                it.code
            } ?: emptyList()
            // 只支持新增规格的情况下
            if (reqSpecs.isNotEmpty() && allowAdd) {
                // With three allowed codes and two used, the button shows; once all three are
                // used, it hides.
                tvAdd.setVisibleOrGone(reqSpecs.size > specs.size)
            } else {
                // Otherwise the button shows only while no code is used at all.
                tvAdd.setVisibleOrGone(specs.size < 1)
            }

            if (!item.list.isNullOrEmpty()) {
                recyclerView.makeVisible()
                divider.gone()
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = LinearLayoutManager(context)
                // A new child adapter is made on each bind, so it takes the current field values.
                val childAdapter = JobRequirementChildAdapter().apply {
                    setOnItemChildClickListener { _, v, index ->
                        itemChildClickListener?.invoke(v, position, index)
                    }
                    isQuoteMode = requirementMode
                    isDeletable = editable
                    priceValue = quotePrice
                }
                recyclerView.adapter = childAdapter
                childAdapter.setList(item.list)
                recyclerView.removeItemDecoration(itemDecoration)
                recyclerView.addItemDecoration(itemDecoration)
            } else {
                recyclerView.gone()
                divider.makeVisible()
            }
        }
    }

}
