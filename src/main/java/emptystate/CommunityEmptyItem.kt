/*
 * Renders the empty-state row for a community list. Binding copies the icon, the message and the
 * bottom block's visibility into the layout, then wires the publish button. A tap first requests
 * storage permissions. Navigation to the publish route happens only when every permission is
 * granted. On denial, a permission dialog is shown if the button's context is an Activity.
 */
package emptystate

import android.app.Activity
import androidx.core.view.isVisible
import app.ui.util2.showPermissionDialog
import app.util3.PermissionHelper
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.CommunityRecycleEmptyBinding
import cn.obbenix.services.RouteNavigator

class CommunityEmptyItem(
    val emptyIcon: Int,
    val emptyMsg: String,
    val showBottom: Boolean
): BindableItem<CommunityRecycleEmptyBinding>() {
    override fun bind(
        viewBinding: CommunityRecycleEmptyBinding,
        position: Int
    ) {
        viewBinding.txtEmpty.text = emptyMsg
        viewBinding.imgEmpty.setImageResource(emptyIcon)
        // isVisible set to false hides the view with GONE, so the bottom block takes no space when
        // showBottom is false.
        viewBinding.llFirstPublish.isVisible = showBottom

        // The listener is reassigned on every bind, so a recycled view keeps only the current
        // item's handler.
        viewBinding.publishButton.setOnClickListener {
            PermissionHelper.requestPermissions(
                viewBinding.publishButton.context,
                *PermissionHelper.storagePermissions(),
                onGranted = { allGranted, _ ->
                    if (allGranted) {
                        RouteNavigator.getInstance().navigate(
                                "/community/PublishCommunity",
                                viewBinding.publishButton.context
                            ) {
                                it.withLong("choiceImage", 1L)
                                it.withBoolean("nativeJump", true)
                            }
                    }
                },
                onDenied = { allGranted: Boolean, permissions: List<String> ->
                    try {
                        // The safe cast gives null for any non-Activity context, and then no
                        // dialog is shown.
                        val activity = viewBinding.publishButton.context as? Activity
                        if (activity != null) {
                            activity.showPermissionDialog("获取存储权限失败，请开启存储权限", permissions)
                        }
                    } catch (e: RuntimeException) {

                    }
                }
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.community_recycle_empty
    }
}
