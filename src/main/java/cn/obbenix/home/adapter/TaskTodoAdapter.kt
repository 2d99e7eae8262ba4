/*
 * Shows each to-do task status with its count and a fixed unit label. Tapping a row opens an
 * applet page of tasks filtered by that status.
 */
package cn.obbenix.home.adapter

import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemManagerTaskTodoInfoBinding
import cn.obbenix.home.pojo.TaskManageToDoInfo
import cn.obbenix.services.RouteNavigator
import v0.singleClick

class TaskTodoAdapter: BaseListAdapter<TaskManageToDoInfo, BaseViewHolder>(R.layout.item_manager_task_todo_info) {

    /**
     * The service is first looked up on the first click. If the lookup returns null, lazy caches
     * that null and every later click does nothing.
     */
    private val service: AppletRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppletRepositoryService::class.java)
    }

    override fun convert(holder: BaseViewHolder, item: TaskManageToDoInfo?, position: Int) {
        holder.getBinding<ItemManagerTaskTodoInfoBinding> {
            // Unlike PeopleAdapter, a null item or field here shows the literal text "null".
            this.statusTextView.text = item?.statusDescription.toString()
            this.countTextView.text = item?.taskCount.toString()
            this.unitTextView.text = "份"
            this.root.singleClick {
                // The status is appended to the query string unencoded, so a null item produces
                // "status=null".
                service?.openApplet(root.context, "__UNI__XXXXXXX", "#/cmp/pages/taskList/index?status=${item?.status.toString()}")
            }
        }

    }
}
