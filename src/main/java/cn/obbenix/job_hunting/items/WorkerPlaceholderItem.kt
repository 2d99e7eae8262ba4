package cn.obbenix.job_hunting.items

import android.content.Intent
import app.ext.setThrottledClickListener
import cn.obbenix.job_hunting.ui.card.EditJobAddWorkerInfoActivity
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.pojo.WorkerType
import cn.obbenix.services.RouteNavigator
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemWorkerCardEmptyBinding
import cn.obbenix.job_hunting.pojo.WorkerDetailWrapper
import com.xwray.groupie.databinding.BindableItem

/** An empty section of the owner's card (video, find-job info, experience, certificates): its title and "(选填)" hint. */
class WorkerPlaceholderItem(val wrapper: WorkerDetailWrapper) : BindableItem<ItemWorkerCardEmptyBinding>() {

    override fun getLayout(): Int = R.layout.item_worker_card_empty

    override fun bind(viewBinding: ItemWorkerCardEmptyBinding, position: Int) = with(viewBinding) {
        title.text = wrapper.type.description
        optionalTips.text = wrapper.type.subTitle
        optionalTips.setVisibleOrGone(!wrapper.type.subTitle.isNullOrEmpty())
        // a tap on an empty section opens the page that fills it
        root.setThrottledClickListener {
            when (wrapper.type) {
                WorkerType.FIND_JOD_INFO -> RouteNavigator.getInstance().navigate("/job_hunting/EditFindJobActivity", it.context)
                WorkerType.WORK_EXPERIENCE -> it.context.startActivity(Intent(it.context, EditJobAddWorkerInfoActivity::class.java))
                else -> {}
            }
        }
    }
}
