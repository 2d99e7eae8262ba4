package cn.obbenix.team.v2.ui.adapter

import app.ext.setSafeClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemApplyWorkerBinding
import cn.obbenix.team.v2.pojo.ApplyWrapper

/** A request of the team's request list: who, their trades, and agree / refuse while it is pending. */
class ApplyWorkerAdapter(private val onHandle: (id: Long, agree: Boolean) -> Unit) :
    BaseListAdapter<ApplyWrapper.ApplyListBean, BaseViewHolder>(R.layout.team_item_apply_worker) {

    override fun convert(holder: BaseViewHolder, item: ApplyWrapper.ApplyListBean?, position: Int) {
        holder.getBinding<TeamItemApplyWorkerBinding> {
            avatar.setFace(item?.headPortrait)
            name.text = item?.name
            professionStr.text = item?.professionStr
            info.text = item?.workspaceName
            val pending = item?.status == 0
            operateArea.setVisibleOrGone(pending)
            sure.setVisibleOrGone(pending)
            cancel.setVisibleOrGone(pending)
            hasAgreed.setVisibleOrGone(!pending)
            hasAgreed.setText(if (item?.status == 1) R.string.team_apply_agreed else R.string.team_apply_refused)
            sure.setSafeClickListener { item?.id?.let { onHandle(it, true) } }
            cancel.setSafeClickListener { item?.id?.let { onHandle(it, false) } }
        }
    }
}
