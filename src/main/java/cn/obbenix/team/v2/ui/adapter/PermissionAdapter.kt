/*
 * Binds each permission row to its name and an on/off switch, and broadcasts every toggle on the
 * "permissionSet" event bus channel. The posted map carries the adapter's permissionType, the
 * item's id, an opType of 1 for granted or 0 for revoked, and the current user's id. haveAuth on
 * the item is updated in place, so a later rebind shows the switched state.
 */
package cn.obbenix.team.v2.ui.adapter

import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemPermissionBinding
import cn.obbenix.team.v2.pojo.Permission
import cn.obbenix.user_services.services.UserManagerService

class PermissionAdapter(private val permissionType: Int) :
    BaseListAdapter<Permission, BaseViewHolder>(R.layout.team_item_permission) {
    /**
     * Looked up on first use; if the service is absent, opId is posted as null.
     */
    private val userService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override fun convert(holder: BaseViewHolder, item: Permission?, position: Int) {
        holder.getBinding<TeamItemPermissionBinding> {
            // Detaching the listener first stops the isChecked assignment below from firing a
            // recycled holder's old listener and posting a spurious event.
            switchButton.setOnCheckedChangeListener(null)
            permissionName.text = item?.name ?: ""
            switchButton.isChecked = item?.haveAuth ?: false

            switchButton.setOnCheckedChangeListener { _, isChecked ->
                item?.haveAuth = isChecked
                item?.let {
                    LiveEventBus.get<Map<String, Any?>>("permissionSet").post(
                        mapOf(
                            "type" to permissionType,
                            "resourceId" to it.id,
                            "opType" to if (isChecked) 1 else 0,
                            "opId" to userService?.userId
                        )
                    )
                }
            }
        }
    }
}
