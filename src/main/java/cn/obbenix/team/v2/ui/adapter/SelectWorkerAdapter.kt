package cn.obbenix.team.v2.ui.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemSelectWorkerBinding
import cn.obbenix.team.v2.pojo.ManagerWorker

/** A member to pick as manager: name (search hits marked), trade years, and a check box. */
class SelectWorkerAdapter : BaseListAdapter<ManagerWorker, BaseViewHolder>(R.layout.item_select_worker) {

    override fun convert(holder: BaseViewHolder, item: ManagerWorker?, position: Int) {
        holder.getBinding<ItemSelectWorkerBinding> {
            avatar.setFace(item?.avatarUrl)
            name.text = item?.showName ?: item?.realName
            info.text = item?.workAge?.takeIf { it > 0 }?.let { "${it}年" }.orEmpty()
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item?.isChecked == true
            checkBox.setOnCheckedChangeListener { _, checked -> item?.isChecked = checked }
            holder.itemView.setOnClickListener { checkBox.toggle() }
        }
    }
}
