/*
 * Binds each LocalPricingMannerBean to a card showing the profession name, an optional expected
 * salary, a five-column grid of picture thumbnails, and one block per skill with its child tags.
 * Every bind creates a new inner picture adapter. The grid's layout manager and spacing decoration
 * are set only once per recycled RecyclerView. Tapping the card opens the work-type editor through
 * LoginUIProvider and then calls callback with the position and false; confirming the delete
 * dialog calls it with the position and true.
 */
package cn.obbenix.job_hunting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemProfessionOrSalaryBrgBinding
import cn.obbenix.job_hunting.databinding.ItemSkillTypeTagBinding
import cn.obbenix.job_hunting.databinding.ItemSkillTypeV3Binding
import cn.obbenix.job_hunting.pojo.LocalPricingMannerBean
import cn.obbenix.job_hunting.pojo.ProjectExperiences
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.resources.databinding.ItemWorkerPictureBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import app.ui.util2.buildText as textSpan
import cn.obbenix.ui.weights.GridSpaceItemDecoration
import app.ext.dpToPx
import app.ext.loadImageWithRadius
import app.ui.dpToPx
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import json.JsonHolder

class JobTypeAndSkillsAdapter(isPerfectFindJob: Boolean = false, callback: (operation: Int, isDelete: Boolean) -> Unit) :
    BaseListAdapter<LocalPricingMannerBean, BaseViewHolder>(R.layout.item_profession_or_salary_brg) {
    // 为 true 时标题不显示期望薪资
    var perfectFindJob: Boolean = isPerfectFindJob

     /**
      * Declared as a var so it can be swapped after construction; the constructor argument is only
      * its first value.
      */
     var callback:(operation: Int, isDelete: Boolean) -> Unit = callback

    /**
     * Looked up on first use and may be null, in which case tapping the card skips the editor but
     * still fires callback.
     */
    private val loginUIProvider by lazy { RouteNavigator.getInstance().getService(LoginUIProvider::class.java) }

    override fun convert(holder: BaseViewHolder, item: LocalPricingMannerBean?, position: Int) {
        holder.getBinding<ItemProfessionOrSalaryBrgBinding> {
            // Builds "name␣␣salary" with the salary in green; a missing name or amount falls back
            // to an empty string, and the salary part is left out entirely when perfectFindJob is
            // true.
            title.textSpan {
                append(item?.workType?.professionName ?: "")
                append("  ")
                if (!perfectFindJob) {
                    appendColor(
                        item?.toServiceData()?.formatAmountExpectJob() ?: "",
                        title.getColorFromRes(cn.obbenix.resources.R.color.text_08a86d)
                    )
                }
            }

            // Holders are recycled, so without this guard each bind would add another decoration
            // and the 10dp gaps between the 5 columns would keep growing.
            if (pictureRecyclerView.itemDecorationCount == 0) {
                pictureRecyclerView.layoutManager = GridLayoutManager(root.context, 5)
                pictureRecyclerView.addItemDecoration(
                    GridSpaceItemDecoration(
                        5,
                        10.dpToPx(BaseApp.appContext()).toInt(),
                        10.dpToPx(BaseApp.appContext()).toInt()
                    )
                )
            }
            // Rebuilt on every bind from a copy of the item's pictures, or from an empty list when
            // pictures is null.
            pictureRecyclerView.adapter =
                object : BaseListAdapter<String, BaseViewHolder>(
                    cn.obbenix.resources.R.layout.item_worker_picture,
                    item?.pictures?.toMutableList() ?: mutableListOf(),
                ) {
                    override fun convert(holder: BaseViewHolder, item: String?, position: Int) {
                        holder.getBinding<ItemWorkerPictureBinding> {
                            ivImage.also { iv ->
                                with(iv.layoutParams) {
                                    // Forces every thumbnail to a 55dp square; assigning
                                    // layoutParams back makes the view pick up the new size.
                                    width = 55.dpToPx(BaseApp.appContext()).toInt()
                                    height = 55.dpToPx(BaseApp.appContext()).toInt()
                                    iv.layoutParams = this
                                }
                                iv.loadImageWithRadius(item, false, 4.dpToPx(BaseApp.appContext()).toInt())
                            }
                            root.setThrottledClickListener {
                                // Inside this inner adapter, position is the tapped thumbnail's
                                // index, not the card's, and images is this adapter's whole data
                                // list serialized to JSON.
                                RouteNavigator.getInstance().navigate(
                                    "/job_hunting/ImagePreviewActivity",
                                    root.context
                                ) { navigator ->
                                    navigator.withInt("current", position)
                                    navigator.withString(
                                        "images",
                                        JsonHolder.moshi.adapter(List::class.java).lenient().toJson(data)
                                    )
                                    navigator.withBoolean("isReserve", false)
                                }
                            }
                        }
                    }
                }
            // The grid is gone when pictures is null or empty, so no blank area is left behind.
            pictureRecyclerView.setVisibleOrGone(item?.pictures.isNullOrEmpty().not())
            // Clears the skill blocks from whatever item this recycled holder showed before;
            // otherwise they would pile up.
            skillLayout.removeAllViews()
            LayoutInflater.from(root.context).run {
                item?.workType?.skills?.let {
                    for (skill in it){
                        skillLayout.addView(buildSkillView(root.context,skill))
                    }
                }
            }

            root.setThrottledClickListener {
                // professionId is parsed to Long, and a missing or non-numeric id such as "abc"
                // becomes 0. The bean is sent as a one-element JSON list, or [""] when item is
                // null.
                loginUIProvider?.modifyWorkType(
                    it.context, 0, item?.workType?.professionId?.toLongOrNull() ?: 0L,
                    listOf(item?.let { bean ->
                        JsonHolder.moshi.adapter(LocalPricingMannerBean::class.java).lenient().toJson(bean)
                    } ?: ""), null
                )
                // Fires right after the editor is asked to open, not when editing finishes.
                callback(position,false)
            }

            ivDel.setThrottledClickListener {
                it.context.showCommDialog {
                    title("确认删除")
                    content("确认删除此工种和期望薪资吗？")
                    positiveButton("删除") {
                        // Only the positive button reports the delete; dismissing the dialog does
                        // nothing.
                        callback(position,true)
                    }
                }
            }

        }
    }
    /**
     * Inflates one skill block with a null parent and attach set to false, so the caller is the
     * one that adds it to skillLayout.
     */
    private fun buildSkillView(context: Context, skills: ProjectExperiences.Professions.Skills):View{
        return DataBindingUtil.inflate<ItemSkillTypeV3Binding>(LayoutInflater.from(context),R.layout.item_skill_type_v3, null, false).run {
            jobTypeName.text = skills.name
            tagFlowLayout.removeAllViews()
            skills.children?.forEach {
                tagFlowLayout.addView(DataBindingUtil.inflate<ItemSkillTypeTagBinding>(LayoutInflater.from(this.root.context),R.layout.item_skill_type_tag, null, false).run {
                    this.tagName.text = it.name
                    this.root
                })
            }
            tagFlowLayout.setVisibleOrGone(!skills.children.isNullOrEmpty())
            // With tags, the name gets a 12dp top padding and the container 4dp; without tags, the
            // name gets 0 and the container 14dp.
            if (!skills.children.isNullOrEmpty()){
                jobTypeName.setPadding(12.dpToPx(BaseApp.appContext()).toInt(), 12.dpToPx(BaseApp.appContext()).toInt(), 0, 0)
                container.setPadding(0, 4.dpToPx(BaseApp.appContext()).toInt(), 0, 0)
            }else{
                jobTypeName.setPadding(12.dpToPx(BaseApp.appContext()).toInt(), 0.dpToPx(BaseApp.appContext()).toInt(), 0, 0)
                container.setPadding(0, 14.dpToPx(BaseApp.appContext()).toInt(), 0, 0)
            }
            root
        }
    }

}
