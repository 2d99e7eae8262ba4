/*
 * Groupie row for one permission. It shows the permission's title, description and a status label,
 * and a throttled tap opens that permission's settings page through PermissionHelper.
 */
package app.setting

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.setThrottledClickListenerSeconds
import app.util3.PermissionHelper
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ItemPermissionBrgBinding
import cn.obbenix.setting.pojo.PermissionBean

class PermissionItem(private val permission: PermissionBean) :
    BindableItem<ItemPermissionBrgBinding>() {


    override fun getLayout(): Int {
        return R.layout.item_permission_brg
    }

    override fun bind(binding: ItemPermissionBrgBinding, position: Int) {
        binding.titleView.text = permission.title
        binding.descView.text =permission.desc
        // Only an explicit true shows "去设置"; both false and null show "已开启".
        binding.optionView.text = if (permission.isDenied == true) "去设置" else "已开启"
        binding.root.setThrottledClickListenerSeconds {
            PermissionHelper.openPermissionSettings(binding.root.context, permission.permission)
        }

    }

    /**
     * Identity is equality of the whole PermissionBean.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is PermissionItem && other.permission == permission
    }

    /**
     * Two items count as having the same content when their titles match, so Groupie skips
     * rebinding such an item.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PermissionItem && other.permission.title == permission.title
    }

}
