/*
 * Lists one workspace name, with a check mark when it is selected. A tap runs callBack first, then
 * posts the workspace on a LiveEventBus channel for any observer of that key.
 */
package app.camera.items

import android.view.View
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.camerax.R
import cn.obbenix.camerax.databinding.ItemSelectBrgBinding
import cn.obbenix.camerax.pojo.WorkspaceInfoBean
import com.xwray.groupie.databinding.BindableItem
import com.jeremyliao.liveeventbus.LiveEventBus
class WorkspaceItem(
    val workspace: WorkspaceInfoBean,
    val callBack: () -> Unit
) : BindableItem<ItemSelectBrgBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_select_brg
    }

    override fun bind(binding: ItemSelectBrgBinding, position: Int) {
        binding.tvName.text = workspace.workspaceName
        if (workspace.isSelect) {
            binding.ivSelect.visibility = View.VISIBLE
        } else {
            binding.ivSelect.visibility = View.GONE
        }
        binding.root.setThrottledClickListenerSeconds {
            onWorkspaceClick(binding.root)
        }
    }


    private fun onWorkspaceClick(view: View) {
        callBack.invoke()
        // Observers must use the same key and the WorkspaceInfoBean type to receive this post.
        LiveEventBus.get<WorkspaceInfoBean>("selectWorkSpaceData").post(workspace)
    }
}
