/*
 * Shows workspaces for picking one: convert passes each non-null item to the companion's bindItem,
 * which fills the row and wires a throttled click. A click on a permitted row makes it the sole
 * default in adapter.data, rebinds all rows, then hands it to onItemChoice.
 */
package cn.obbenix.home.adapter

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.R
import cn.obbenix.home.databinding.HomeItemChoiceWorkspaceBinding
import cn.obbenix.home.pojo.AppWorkspace
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

class WorkspaceChoiceAdapter(
    val onItemChoice: (AppWorkspace) -> Unit
) : BaseListAdapter<AppWorkspace, BaseViewHolder>(R.layout.home_item_choice_workspace) {
    override fun convert(holder: BaseViewHolder, item: AppWorkspace?, position: Int) {
        item ?: return
        holder.getBinding<HomeItemChoiceWorkspaceBinding> {
            bindItem(item,this@WorkspaceChoiceAdapter,this)
        }
    }

    companion object{
        fun bindItem(
            workspace: AppWorkspace,
            adapter: WorkspaceChoiceAdapter,
            binding: HomeItemChoiceWorkspaceBinding
        ) {
            binding.workspaceName.text = workspace.workspaceName ?: ""
            binding.entName.text = workspace.ouName

            // 标记默认
            binding.choice.isVisible = workspace.defaultWorkspace
            // The background follows the same flag as the check mark, so both change when a click
            // moves the default.
            if (workspace.defaultWorkspace) {
                binding.rootLayout.setBackgroundColor(Color.parseColor("#0A37C456"))
            } else {
                binding.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            binding.root.setThrottledClickListener { onItemClick(workspace, adapter, it) }
            binding.noPermissionTv.isVisible = !workspace.hasRole
            //已退出企业标签
            binding.exitedStateLayout.isVisible = workspace.status != 1
        }

        private fun onItemClick(
            t: AppWorkspace,
            adapter: WorkspaceChoiceAdapter,
            view: View
        ) {
            // Rows without a role stay clickable; this only shows a toast, leaving the flags and
            // the callback untouched.
            if (!t.hasRole) {
                showAppToast("无该组织权限，请联系管理人员！")
                return
            }
            t.defaultWorkspace = true

            // Clearing by workspaceId leaves one default; e.g. picking B in [A(default), B, C]
            // leaves only B set.
            adapter.data.filter { it.workspaceId != t.workspaceId }
                .forEach {
                    it.defaultWorkspace = false
                }
            // A full refresh redraws the previous default's row, wherever it sits.
            adapter.notifyDataSetChanged()
            adapter.onItemChoice.invoke(t)
        }
    }
}
