package cn.obbenix.job_hunting.items

import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemWorkerLookingBrgBinding
import cn.obbenix.job_hunting.pojo.WorkerCard
import cn.obbenix.services.RouteNavigator
import com.xwray.groupie.databinding.BindableItem

/**
 * A worker's hunt card in a search or recommendation list: name (with the search word marked,
 * when the search set it), introduction, wanted jobs and places, whether the worker is looking,
 * and the card's counts; a tap opens the card.
 */
class WorkerCardItem(private val workerCard: WorkerCard) : BindableItem<ItemWorkerLookingBrgBinding>() {

    override fun getLayout(): Int = R.layout.item_worker_looking_brg

    override fun bind(viewBinding: ItemWorkerLookingBrgBinding, position: Int) = with(viewBinding) {
        val info = workerCard.realNameCertificationInfo
        avatar.setFace(info?.faceUrl)
        name.text = info?.showName ?: info?.name
        description.text = workerCard.introduction
        description.setVisibleOrGone(!workerCard.introduction.isNullOrEmpty())
        wantWork.text = workerCard.expectJobs.orEmpty().mapNotNull { it.professionName }.joinToString("、")
        address.text = workerCard.expectAddresses.orEmpty().mapNotNull { it.city ?: it.province }.joinToString("、")
        workStatus.text = if (workerCard.huntStatus == "NOT_HUNT") "暂不找活" else "正在找活"
        browseCount.text = "浏览 ${workerCard.browse ?: 0}"
        collectCount.text = "收藏 ${workerCard.collect ?: 0}"
        inviteCount.text = "邀请 ${workerCard.invite ?: 0}"
        root.setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/job/WorkerCardActivity", it.context) { postcard ->
                postcard.withLong("huntCardId", workerCard.huntCardId ?: 0L)
            }
        }
    }
}
