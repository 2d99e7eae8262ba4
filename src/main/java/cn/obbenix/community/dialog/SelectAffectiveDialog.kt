/*
 * Shows four fixed AffectiveBean states, marks the one equal to currState, and reports the tapped
 * state through onSelect. The adapter gives each row to AffectiveItemBinder, whose click handler
 * dismisses this dialog before calling onSelect.
 */
package cn.obbenix.community.dialog

import android.os.Bundle
import android.view.View
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.community.R
import cn.obbenix.community.databinding.DialogWorkspaceBinding
import cn.obbenix.community.pojo.AffectiveBean
import cn.obbenix.ui.abs.DbDialogFragment
import extensions.clicks as click
import extensions.setup as initList

class SelectAffectiveDialog(private val currState: Int? = null, val onSelect: (Int?) -> Unit = {}) : DbDialogFragment<DialogWorkspaceBinding>() {

    override fun getLayout(): Int = R.layout.dialog_workspace

    // The state values 0 to 3 are what onSelect receives. The titles are the displayed text.
    private val affectiveItems = mutableListOf(
        AffectiveBean(0, "不展示"),
        AffectiveBean(1, "单身"),
        AffectiveBean(2, "恋爱中"),
        AffectiveBean(3, "已婚")
    )

    //设置个人信息选择的适配器
    private val adapter: BaseListAdapter<AffectiveBean, BaseViewHolder> =
                object : BaseListAdapter<AffectiveBean, BaseViewHolder>(R.layout.item_workspace) {
                    override fun convert(
                        holder: BaseViewHolder,
                        item: AffectiveBean?,
                        position: Int
                    ) {
                        // Passes this dialog so that a row click can dismiss it and call onSelect.
                        holder.getBinding(AffectiveItemBinder(item, this@SelectAffectiveDialog))
                    }
                }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.tvTitle.text = "请选择情感状态"
        binding.ivClose.click {
            dismiss()
        }
        // A null currState, or one with no match such as 5, leaves every item unmarked.
        currState?.let { state ->
            affectiveItems.forEach {
                if (it.affectiveState == state) {
                    it.isSelect = true
                }
            }
        }
        binding.recyclerView.initList(adapter)
        // Runs after the marking loop, so the rows show the check on first bind.
        adapter.setList(affectiveItems)
    }
}
