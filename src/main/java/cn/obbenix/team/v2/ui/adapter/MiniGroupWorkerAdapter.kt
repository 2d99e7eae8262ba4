package cn.obbenix.team.v2.ui.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemMiniGroupWorkerBinding
import cn.obbenix.team.pojo.GroupDetailBean

/** A worker of a small group: name (the group leader marked), trades, and whether they have a task. */
class MiniGroupWorkerAdapter : BaseListAdapter<GroupDetailBean.WorkerListBean, BaseViewHolder>(R.layout.item_mini_group_worker) {

    override fun convert(holder: BaseViewHolder, item: GroupDetailBean.WorkerListBean?, position: Int) {
        holder.getBinding<ItemMiniGroupWorkerBinding> {
            avatar.setFace(item?.faceUrl)
            name.text = if (item?.isGroupLeader == true) "${item.workerName}（小组长）" else item?.workerName
            info.text = item?.professionNameList?.joinToString("、")
            taskState.text = item?.isTaskState
        }
    }
}
