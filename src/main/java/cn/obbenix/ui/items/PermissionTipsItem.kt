/*
 * Binds a permission tip bean's title, content and icon into one list row, loading the icon
 * through the rounded-image extension, and adds no diff rules of its own.
 */
package cn.obbenix.ui.items

import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ItemPermissionApplyBinding
import cn.obbenix.ui.pojo.PermissionTipsBean
import com.xwray.groupie.databinding.BindableItem
import app.ext.loadImageWithRadius

class PermissionTipsItem(private val permissionTipsBean: PermissionTipsBean) :
    BindableItem<ItemPermissionApplyBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_permission_apply
    }

    override fun bind(viewBinding: ItemPermissionApplyBinding, position: Int) {
        viewBinding.titleView.text = permissionTipsBean.title
        viewBinding.contentView.text = permissionTipsBean.content
        viewBinding.icon.loadImageWithRadius(permissionTipsBean.icon)
    }

}
