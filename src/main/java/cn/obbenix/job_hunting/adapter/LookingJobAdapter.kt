/*
 * Binds each Recruit into a job list row: title, price, description, publish date, address,
 * recruiter details and a flexbox tag list. Each bind builds a fresh tag adapter whose list holds
 * the job splice first, then every label. Clicks on the row, on any tag, or a near-stationary tap
 * on the tag list all open the job details screen with the job id, or 0 when it is missing.
 * Touch-down coordinates live in adapter-level fields that every row shares.
 */
package cn.obbenix.job_hunting.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemJobLookingBinding
import cn.obbenix.job_hunting.pojo.JobSplices
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.resources.databinding.ResourcesItemTagBinding
import cn.obbenix.services.RouteNavigator
import app.ext.formatTimestamp
import cn.obbenix.ui.weights.LinesFlexBoxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.getDrawableFromRes
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import kotlin.math.abs

/**
 * When fromDetails is false, bodyBox gets 12dp horizontal padding; both branches set the same
 * background.
 */
class LookingJobAdapter(private val fromDetails: Boolean = false) : BaseListAdapter<Recruit, BaseViewHolder>(R.layout.item_job_looking) {

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, recruit: Recruit?, position: Int) {
        // Created anew on every bind so that its click handler captures this row's recruit and
        // opens the matching job.
        val tagAdapter = object : BaseListAdapter<JobSplices, BaseViewHolder>(cn.obbenix.resources.R.layout.resources_item_tag) {
            override fun convert(
                holder: BaseViewHolder,
                item: JobSplices?,
                position: Int
            ) {
                holder.getBinding<ResourcesItemTagBinding> {
                    tagText.text = item?.fieldValue
                    // Entries typed "OTHER" get a distinct text colour and background; all others
                    // get the plain ones.
                    tagText.setTextColor(
                        tagText.getColorFromRes(
                            if (item?.fieldType == "OTHER")
                                cn.obbenix.resources.R.color.text_08a86d
                            else
                                cn.obbenix.resources.R.color.text_A6000000
                        )
                    )
                    tagText.setBackgroundResource(
                        if (item?.fieldType == "OTHER")
                            cn.obbenix.resources.R.drawable.bg_ffffff_08a86d_r4
                        else
                            cn.obbenix.resources.R.drawable.bg_f6f6f6_4
                    )

                    root.setThrottledClickListener {
                        navigateToJobDetail(root.context, recruit?.jobId?:0)
                    }
                    // Fixes the tag height at 22dp with wrap-content width, then adds 4dp
                    // horizontal padding.
                    tagText.layoutParams = tagText.layoutParams.apply {
                        height = 22.dpToPx(BaseApp.getInstance()).toInt()
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    tagText.setPadding(4.dpToPx(BaseApp.getInstance()).toInt(), 0, 4.dpToPx(BaseApp.getInstance()).toInt(), 0)
                }
            }
        }

        holder.getBinding<ItemJobLookingBinding> {
            tvJobTitle.text = recruit?.jobExtend?.jobLabel?.title
            tvPrice.text = recruit?.jobExtend?.jobLabel?.getPrice(tvPrice.context)
            workDesc.text = recruit?.jobDescription
            workDesc.setVisibleOrGone(!recruit?.jobDescription.isNullOrEmpty())

            workTime.text = recruit?.publishDate?.formatTimestamp("yyyy-MM-dd")
            workTime.setVisibleOrGone(recruit?.publishDate != null)


            // Uses let without a safe call, so the block also runs when the address is null; a
            // null or empty address hides both the text and its layout.
            recruit?.address.let {
                workAddress.text = it
                workAddress.setVisibleOrGone(!it.isNullOrEmpty())

                addressLayout.setVisibleOrGone(!it.isNullOrEmpty())

                // The view is hidden only when the address and publish date are both missing. For
                // example, an empty address with a date present leaves it visible.
                view.visibility = if (it.isNullOrEmpty() && recruit?.publishDate == null) View.GONE else View.VISIBLE
            }

            avatar.setFace(recruit?.recruitPerson?.avatar)
            tvName.text = recruit?.recruitPerson?.nickname
            roleName.text = recruit?.recruitPerson?.roleName
            roleName.setVisibleOrGone(!recruit?.recruitPerson?.roleName.isNullOrEmpty())

            // A later visibility call on the combined tag list overrides this one, so a splice
            // with no labels still shows the list.
            tagRecyclerView.setVisibleOrGone(!recruit?.jobExtend?.jobLabel?.labels.isNullOrEmpty())

            // For a splice plus labels ["A", "B"], the list becomes [splice as OTHER, A as STRING,
            // B as STRING].
            val innerTagLst = arrayListOf<JobSplices>()
            recruit?.jobExtend?.jobSplice?.let {
                // Changes the splice object itself, not a copy.
                it.fieldType = "OTHER"
                innerTagLst.add(it)
            }
            innerTagLst.run {
                recruit?.jobExtend?.jobLabel?.labels?.forEach {
                    add(JobSplices("STRING",it))
                }
            }

            // Runs only the first time a recycled view is bound; without this check, every rebind
            // would stack another item decoration.
            if(tagRecyclerView.layoutManager == null) {
                tagRecyclerView.layoutManager = LinesFlexBoxLayoutManager(root.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                    maxLine = 2
                }
                tagRecyclerView.addItemDecoration(FlexboxItemDecoration(tagRecyclerView.context).apply {
                    setDrawable(tagRecyclerView.context.getDrawableFromRes(cn.obbenix.resources.R.drawable.bg_flex_box_item))
                    setOrientation(FlexboxItemDecoration.HORIZONTAL)
                })

            }
            tagRecyclerView.adapter = tagAdapter
            tagAdapter.setList(innerTagLst)
            tagRecyclerView.setVisibleOrGone(innerTagLst.isNotEmpty())
            // The 6dp top gap is added only when both tags and a description are shown; otherwise
            // padding is reset, because the view may be recycled.
            if(innerTagLst.isNotEmpty() && !workDesc.text.isNullOrEmpty()) {
                workDesc.setPadding(0, 6.dpToPx(BaseApp.getInstance()).toInt(), 0, 0)
            }else{
                workDesc.setPadding(0, 0, 0, 0)
            }

            if (fromDetails) {
                bodyBox.setBackgroundResource(cn.obbenix.resources.R.drawable.job_shape_ffffff_r8_14000000)
            } else {
                bodyBox.setPadding(12.dpToPx(BaseApp.getInstance()).toInt(),0,12.dpToPx(BaseApp.getInstance()).toInt(),0)
                bodyBox.setBackgroundResource(cn.obbenix.resources.R.drawable.job_shape_ffffff_r8_14000000)
            }
            root.setThrottledClickListener {
                navigateToJobDetail(root.context, recruit?.jobId?:0)
            }
            // Clears the listener left by an earlier bind of this recycled view before attaching
            // the new one.
            tagRecyclerView.setOnTouchListener(null)
            // A tap on the tag list (little movement between down and up) opens the job details
            tagRecyclerView.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.x
                    touchDownY = event.y
                }

                // A tap counts only if the view has a non-zero id and the finger moved at most 5
                // pixels on each axis. A down at (100, 40) and an up at (103, 44) navigates; an up
                // at (110, 40) does not.
                if (event.action == MotionEvent.ACTION_UP && v.id != 0 && abs(touchDownX - event.x) <= 5 && abs(
                        touchDownY - event.y
                    ) <= 5
                ) {
                    navigateToJobDetail(tagRecyclerView.context, recruit?.jobId?:0)
                }
                // Returns false so the event is not consumed and the RecyclerView still scrolls
                // and handles its own touches.
                return@setOnTouchListener false
            }

        }

    }

    /**
     * Opens the job details route, passing the job id and pageType 0.
     */
    private fun navigateToJobDetail(context: Context, jobId: Long) {
        RouteNavigator.getInstance().navigate("/job_hunting/JobDetailsActivity", context) { postcard ->
            postcard.withLong("jobId", jobId)
            postcard.withInt("pageType", 0) }
    }

    /**
     * Shared by every row's tag list, so each up event is compared against the most recent down on
     * any of them.
     */
    var touchDownX = 0f
    var touchDownY = 0f
}
