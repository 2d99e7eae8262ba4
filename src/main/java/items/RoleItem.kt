package items

import androidx.core.view.isVisible
import app.ext.setThrottledClickListener
import cn.obbenix.home.R
import cn.obbenix.home.databinding.HomeItemSwitchEntBinding
import cn.obbenix.home.pojo.RoleInfo
import com.xwray.groupie.databinding.BindableItem

/**
 * A role (a team or an enterprise) of the role choice sheet: its name, the one shown checked, why it
 * can't be switched to, and whether it is still being applied for; a tap hands the role on.
 */
class RoleItem(
    private val role: RoleInfo,
    private val onClick: (RoleInfo) -> Unit,
) : BindableItem<HomeItemSwitchEntBinding>() {

    override fun getLayout() = R.layout.home_item_switch_ent

    override fun bind(viewBinding: HomeItemSwitchEntBinding, position: Int) {
        viewBinding.tvName.text = role.ouName
        viewBinding.selected.isVisible = role.defaultView
        viewBinding.icon.setImageResource(if (role.canSwitch == true) R.drawable.ic_ent_brg_select else R.drawable.ic_ent_brg_select_no_permission)
        viewBinding.tvNoPermission.isVisible = role.canSwitch != true && !role.isPending()
        viewBinding.tvNoPermission.text = role.approveStatusDesc ?: "暂无权限"
        viewBinding.approveTv.isVisible = role.isPending()
        viewBinding.countTv.isVisible = false
        viewBinding.root.setThrottledClickListener { onClick(role) }
    }
}
