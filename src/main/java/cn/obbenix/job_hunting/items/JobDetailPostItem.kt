/*
 * Shows one job post's details as a Groupie data-bound row: the content text, the tags as a
 * wrapping flex list and the pictures as a six-column grid. The tag adapter is shared by every
 * rebind of the item. The image adapter is built once, from the pics known when the item is
 * created. Tapping an image opens the image preview route. Diffing treats two items as the same
 * row when their content text matches, and as unchanged only when the whole JobInformation is
 * equal.
 */
package cn.obbenix.job_hunting.items

import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobDetailsInformationBinding
import cn.obbenix.job_hunting.databinding.JobDetailsProjectIamgeItemBinding
import cn.obbenix.job_hunting.pojo.JobInformation
import cn.obbenix.job_hunting.pojo.JobSplices
import cn.obbenix.services.RouteNavigator
import app.ext.loadImage
import cn.obbenix.ui.weights.LinesFlexBoxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.ext.setThrottledClickListener
import app.ext.getDrawableFromRes
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.ext.dpToPx
import com.xwray.groupie.Item
import json.JsonHolder

class JobDetailPostItem(private val jobInformation: JobInformation) : BindableItem<JobDetailsInformationBinding>() {

    /**
     * Lazy, so it is created on the first bind and then reused; later binds only swap its items
     * through update.
     */
    private val tagAdapter by lazy {
        GroupAdapter<GroupieViewHolder>()
    }
    /**
     * toMutableList copies pics into a new list when the item is built, and null pics give an
     * empty adapter, so later changes to jobInformation.pics do not reach this grid.
     */
    private val projectImageAdapter = object : BaseListAdapter<String, BaseViewHolder> (
        R.layout.job_details_project_iamge_item,
        jobInformation.pics?.toMutableList()?: mutableListOf()
    ) {
        override fun convert(
            holder: BaseViewHolder,
            projectUrl: String?,
            position: Int
        ) {
            holder.getBinding<JobDetailsProjectIamgeItemBinding> {
                jobDetailsProjectImage.loadImage(projectUrl, roundRadius = 4.dpToPx(BaseApp.getApp()).toInt())
            }
            // The preview gets the tapped index and the whole list as JSON; for example, tapping
            // the third image sends current=2.
            holder.itemView.setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/job_hunting/ImagePreviewActivity", it.context) {
                    it.withInt("current", position)
                    it.withString("images", JsonHolder.toJson(jobInformation.pics))
                    it.withBoolean("isReserve", false)
                }
            }
        }
    }

    /**
     * Identity rests on the content text alone, so two posts with equal text but different tags
     * count as one row, and hasSameContentAs then decides whether it is rebound.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is JobDetailPostItem && other.jobInformation.content == jobInformation.content
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is JobDetailPostItem && other.jobInformation == jobInformation
    }

    override fun bind(viewBinding: JobDetailsInformationBinding, position: Int) {
        viewBinding.contentTv.text = jobInformation.content
        // Each tag string becomes a TagItem of type "STRING"; null tags give an empty list.
        setupTagList(viewBinding, jobInformation.tags?.map { TagItem(JobSplices("STRING", it)) }?.toMutableList() ?: mutableListOf())
        viewBinding.recyclerViewTag.setVisibleOrGone(jobInformation.tags.isNullOrEmpty().not())
        viewBinding.recyclerView.setVisibleOrGone(jobInformation.pics.isNullOrEmpty().not())

        viewBinding.recyclerView.setupRecyclerView(
            projectImageAdapter,
            GridLayoutManager(viewBinding.root.context, 6),
            null
        )
    }

    /**
     * A null layout manager means this RecyclerView was never set up, so the flex layout and
     * divider are attached once; a view recycled from another item still holds that item's adapter
     * and only gets this one swapped in.
     */
    fun setupTagList(binding: JobDetailsInformationBinding, tagItems: MutableList<TagItem>) {
        if (binding.recyclerViewTag.layoutManager == null) {
            binding.recyclerViewTag.setupRecyclerView(
                tagAdapter,
                LinesFlexBoxLayoutManager(binding.root.context).apply {
                    // 设置主轴排列方式
                    flexDirection = FlexDirection.ROW
                    // 设置是否换行
                    flexWrap = FlexWrap.WRAP
                    // 设置项目内容的排列
                    justifyContent = JustifyContent.FLEX_START
                },
                FlexboxItemDecoration(binding.recyclerViewTag.context).apply {
                    setDrawable(binding.recyclerViewTag.context.getDrawableFromRes(cn.obbenix.resources.R.drawable.bg_flex_box_item))
                }
            )
        } else if (binding.recyclerViewTag.adapter !== tagAdapter) {
            binding.recyclerViewTag.adapter = tagAdapter
        }
        // Groupie diffs the new list against the current one instead of resetting the adapter.
        tagAdapter.update(tagItems)
        binding.recyclerViewTag.setVisibleOrGone(tagItems.isNotEmpty())
    }

    override fun getLayout(): Int = R.layout.job_details_information
}
